/*
 * Holds direct references to the button and text field inside one inflated update_cat_item layout,
 * whose root is a LinearLayout. inflate delegates to bind, which looks up both views and returns
 * an instance, or throws NullPointerException naming the first one missing.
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

public final class UpdateCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText edtMainCatName;

  private UpdateCatItemBinding(@NonNull LinearLayout rootView, @NonNull Button btUpdate,
      @NonNull EditText edtMainCatName) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.edtMainCatName = edtMainCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching is done
    // separately below, and a null parent there throws.
    View root = inflater.inflate(R.layout.update_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCatItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // btUpdate is checked first, so when both views are missing the exception names btUpdate.
      id = R.id.btUpdate;
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.edtMainCatName;
      EditText edtMainCatName = rootView.findViewById(id);
      if (edtMainCatName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new UpdateCatItemBinding((LinearLayout) rootView, btUpdate, edtMainCatName);
    }
    // If edtMainCatName is absent, id holds R.id.edtMainCatName and the message ends with
    // ":id/edtMainCatName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
