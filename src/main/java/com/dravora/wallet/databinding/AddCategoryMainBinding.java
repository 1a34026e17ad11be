/*
 * Binds the add_category_main layout, a LinearLayout root holding an add button and an EditText,
 * to final fields. inflate produces the tree and passes its root to bind. bind finds both children
 * by id, throwing with the resource name of the first one missing.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class AddCategoryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText edNewSubItem;

  /**
   * Private so the only way in is bind, which passes both children only after checking them for
   * null.
   */
  private AddCategoryMainBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull EditText edNewSubItem) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.edNewSubItem = edNewSubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it. The
    // add, if asked for, follows, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.add_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCategoryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btAdd;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.edNewSubItem;
      EditText edNewSubItem = rootView.findViewById(id);
      if (edNewSubItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AddCategoryMainBinding((LinearLayout) rootView, btAdd, edNewSubItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
