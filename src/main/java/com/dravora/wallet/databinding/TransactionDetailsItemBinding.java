/*
 * Holds direct references to the seven child views of one inflated transaction_details_item
 * layout, whose root is a CardView. Instances come from inflate, which inflates the layout and
 * delegates to bind, or from bind on a view inflated elsewhere. bind checks two image views and
 * then five text views in order, and returns a binding only when all are present; otherwise it
 * throws NullPointerException naming the first missing ID. Fields are final, so a binding always
 * refers to the views found at bind time.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class TransactionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDeleteTransaction;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubCategory;

  @NonNull
  public final TextView txtTransactionValue;

  @NonNull
  public final TextView txtWalletName;

  private TransactionDetailsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDeleteTransaction, @NonNull ImageView imgSection,
      @NonNull TextView txtCurrency, @NonNull TextView txtDate, @NonNull TextView txtSubCategory,
      @NonNull TextView txtTransactionValue, @NonNull TextView txtWalletName) {
    this.rootView = rootView;
    this.imgDeleteTransaction = imgDeleteTransaction;
    this.imgSection = imgSection;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtSubCategory = txtSubCategory;
    this.txtTransactionValue = txtTransactionValue;
    this.txtWalletName = txtWalletName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root with its CardView type.
    return rootView;
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no LayoutParams for the root. Useful when the
    // caller attaches the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the card, not the parent. Passing the
    // parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.transaction_details_item, parent, false);
    // The view is attached before bind, so a binding failure leaves it in the parent. A null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgDeleteTransaction;
      // findViewById searches rootView and its descendants. A view with this ID of a type other
      // than ImageView throws ClassCastException at this assignment.
      ImageView imgDeleteTransaction = rootView.findViewById(id);
      if (imgDeleteTransaction == null) {
        break missingId;
      }

      id = R.id.imgSection;
      ImageView imgSection = rootView.findViewById(id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSubCategory;
      TextView txtSubCategory = rootView.findViewById(id);
      if (txtSubCategory == null) {
        break missingId;
      }

      id = R.id.txtTransactionValue;
      TextView txtTransactionValue = rootView.findViewById(id);
      if (txtTransactionValue == null) {
        break missingId;
      }

      id = R.id.txtWalletName;
      TextView txtWalletName = rootView.findViewById(id);
      if (txtWalletName == null) {
        break missingId;
      }

      // The cast runs last, so an ID mismatch is reported before a wrong root type would be.
      return new TransactionDetailsItemBinding((CardView) rootView, imgDeleteTransaction,
          imgSection, txtCurrency, txtDate, txtSubCategory, txtTransactionValue, txtWalletName);
    }
    // For example, if the first six lookups succeed and txtWalletName is absent, id holds
    // R.id.txtWalletName and the message ends with ":id/txtWalletName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
