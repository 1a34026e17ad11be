/*
 * Binds the income_fragment layout, a RelativeLayout root holding a Button and a RecyclerView,
 * into final fields. inflate creates the tree, and bind checks both children before constructing
 * the instance. If either is absent, bind throws a NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class IncomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddNewCat;

  @NonNull
  public final RecyclerView recycle;

  private IncomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddNewCat,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.btAddNewCat = btAddNewCat;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.income_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btAddNewCat;
      Button btAddNewCat = rootView.findViewById(id);
      if (btAddNewCat == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-view error.
      return new IncomeFragmentBinding((RelativeLayout) rootView, btAddNewCat, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
