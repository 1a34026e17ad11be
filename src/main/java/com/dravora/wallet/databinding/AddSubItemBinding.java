/*
 * Binds the add_sub_item layout, a LinearLayout root with a button and an EditText, to final
 * fields. Its child ids match those in the add_category_main binding, but the layout it inflates
 * is add_sub_item. bind resolves btAdd then edNewSubItem and throws on the first one absent, so a
 * returned instance has both.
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

public final class AddSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText edNewSubItem;

  private AddSubItemBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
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
  public static AddSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run btAdd first, so a layout lacking both views reports btAdd.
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

      return new AddSubItemBinding((LinearLayout) rootView, btAdd, edNewSubItem);
    }
    // Only reached after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
