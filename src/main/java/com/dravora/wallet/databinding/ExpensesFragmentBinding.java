/*
 * Binds the expenses_fragment layout, a RelativeLayout root with a button and a RecyclerView, to
 * final fields. inflate creates the tree and passes its root to bind. bind finds btAddNewCat then
 * recycle by id and throws on the first one missing, so only complete instances are built.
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

public final class ExpensesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddNewCat;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ExpensesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddNewCat, @NonNull RecyclerView recycle) {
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
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root is what inflate returns. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.expenses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpensesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      return new ExpensesFragmentBinding((RelativeLayout) rootView, btAddNewCat, recycle);
    }
    // The break leaves id at the missing view's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
