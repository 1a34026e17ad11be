/*
 * Gives typed access to the fragment_transfer_between_wallet layout: a LinearLayout root holding a
 * RelativeLayout, two AppCompatButtons, a Button, an EditText and six TextViews. Callers reach it
 * through an inflate overload or through bind on an existing tree, and both paths end in bind.
 * bind looks up the eleven child views in a fixed order and stops at the first one that is absent.
 * All fields are final and set once in the private constructor, so every instance returned holds
 * eleven non-null children.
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

public final class FragmentTransferBetweenWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBAr;

  @NonNull
  public final AppCompatButton btFromWallet;

  @NonNull
  public final Button btSave;

  @NonNull
  public final AppCompatButton btToWallet;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final TextView txtCurrencyNameFrom;

  @NonNull
  public final TextView txtCurrencyNameFrom1;

  @NonNull
  public final TextView txtCurrencyNameTo;

  @NonNull
  public final TextView txtCurrencyNameTo1;

  @NonNull
  public final TextView txtCurrencyNameTransfer;

  @NonNull
  public final TextView txtValueTransferCur;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null.
   */
  private FragmentTransferBetweenWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBAr, @NonNull AppCompatButton btFromWallet,
      @NonNull Button btSave, @NonNull AppCompatButton btToWallet, @NonNull EditText edtValue,
      @NonNull TextView txtCurrencyNameFrom, @NonNull TextView txtCurrencyNameFrom1,
      @NonNull TextView txtCurrencyNameTo, @NonNull TextView txtCurrencyNameTo1,
      @NonNull TextView txtCurrencyNameTransfer, @NonNull TextView txtValueTransferCur) {
    this.rootView = rootView;
    this.actionBAr = actionBAr;
    this.btFromWallet = btFromWallet;
    this.btSave = btSave;
    this.btToWallet = btToWallet;
    this.edtValue = edtValue;
    this.txtCurrencyNameFrom = txtCurrencyNameFrom;
    this.txtCurrencyNameFrom1 = txtCurrencyNameFrom1;
    this.txtCurrencyNameTo = txtCurrencyNameTo;
    this.txtCurrencyNameTo1 = txtCurrencyNameTo1;
    this.txtCurrencyNameTransfer = txtCurrencyNameTransfer;
    this.txtValueTransferCur = txtValueTransferCur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBetweenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBetweenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent, and parent
    // is used only for layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_transfer_between_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBetweenWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if txtCurrencyNameTo and txtValueTransferCur are both missing, id is left at
    // R.id.txtCurrencyNameTo and the message names that one.
    missingId: {
      id = R.id.actionBAr;
      RelativeLayout actionBAr = rootView.findViewById(id);
      if (actionBAr == null) {
        break missingId;
      }

      id = R.id.btFromWallet;
      AppCompatButton btFromWallet = rootView.findViewById(id);
      if (btFromWallet == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btToWallet;
      AppCompatButton btToWallet = rootView.findViewById(id);
      if (btToWallet == null) {
        break missingId;
      }

      id = R.id.edtValue;
      EditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      // The From/From1 and To/To1 pairs are distinct ids, and each is looked up and null-checked
      // on its own.
      id = R.id.txtCurrencyNameFrom;
      TextView txtCurrencyNameFrom = rootView.findViewById(id);
      if (txtCurrencyNameFrom == null) {
        break missingId;
      }

      id = R.id.txtCurrencyNameFrom1;
      TextView txtCurrencyNameFrom1 = rootView.findViewById(id);
      if (txtCurrencyNameFrom1 == null) {
        break missingId;
      }

      id = R.id.txtCurrencyNameTo;
      TextView txtCurrencyNameTo = rootView.findViewById(id);
      if (txtCurrencyNameTo == null) {
        break missingId;
      }

      id = R.id.txtCurrencyNameTo1;
      TextView txtCurrencyNameTo1 = rootView.findViewById(id);
      if (txtCurrencyNameTo1 == null) {
        break missingId;
      }

      id = R.id.txtCurrencyNameTransfer;
      TextView txtCurrencyNameTransfer = rootView.findViewById(id);
      if (txtCurrencyNameTransfer == null) {
        break missingId;
      }

      id = R.id.txtValueTransferCur;
      TextView txtValueTransferCur = rootView.findViewById(id);
      if (txtValueTransferCur == null) {
        break missingId;
      }

      return new FragmentTransferBetweenWalletBinding((LinearLayout) rootView, actionBAr,
          btFromWallet, btSave, btToWallet, edtValue, txtCurrencyNameFrom, txtCurrencyNameFrom1,
          txtCurrencyNameTo, txtCurrencyNameTo1, txtCurrencyNameTransfer, txtValueTransferCur);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
