/*
 * Holds direct references to six child views of one inflated update_account_dialog layout, whose
 * root is a RelativeLayout. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each required view by ID in a fixed order, then builds the
 * instance through the private constructor, or throws naming the first missing ID.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class UpdateAccountDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCurrency;

  /**
   * Declared as a plain Button, unlike btCurrency. Because AppCompatButton extends Button, the
   * lookup for this field accepts either class.
   */
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText edtWalletName;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final TextView txtTitle;

  private UpdateAccountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCurrency, @NonNull Button btUpdate,
      @NonNull EditText edtWalletName, @NonNull LinearLayout ln1, @NonNull LinearLayout ln3,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btCurrency = btCurrency;
    this.btUpdate = btUpdate;
    this.edtWalletName = edtWalletName;
    this.ln1 = ln1;
    this.ln3 = ln3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout so callers can use its layout methods directly.
    return rootView;
  }

  @NonNull
  public static UpdateAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent.
    // Otherwise bind would search from the parent and cast it.
    View root = inflater.inflate(R.layout.update_account_dialog, parent, false);
    // With a null parent this throws NullPointerException. The root is added before bind, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAccountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btCurrency;
      AppCompatButton btCurrency = rootView.findViewById(id);
      if (btCurrency == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      // A view with this ID of any Button subclass passes. A non-Button view throws
      // ClassCastException here instead of returning null.
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.edtWalletName;
      EditText edtWalletName = rootView.findViewById(id);
      if (edtWalletName == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = rootView.findViewById(id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = rootView.findViewById(id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six lookups have passed by this point. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new UpdateAccountDialogBinding((RelativeLayout) rootView, btCurrency, btUpdate,
          edtWalletName, ln1, ln3, txtTitle);
    }
    // For example, if edtWalletName is absent, the first two lookups pass, id holds
    // R.id.edtWalletName, and the message ends with ":id/edtWalletName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
