/*
 * Binds the accounts_item layout's RelativeLayout root and its four children, a LinearLayout and
 * three TextViews, to final fields. inflate builds the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and throws on the first one absent, so only a full set
 * reaches the private constructor.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class AccountsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtAccountValue;

  @NonNull
  public final TextView txtCurrency;

  private AccountsItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ln,
      @NonNull TextView txtAccountName, @NonNull TextView txtAccountValue,
      @NonNull TextView txtCurrency) {
    this.rootView = rootView;
    this.ln = ln;
    this.txtAccountName = txtAccountName;
    this.txtAccountValue = txtAccountValue;
    this.txtCurrency = txtCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns this layout's root. attachToParent then
    // adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run ln, txtAccountName, txtAccountValue, txtCurrency. If two views are missing, only
    // the earlier one in this order is named in the exception.
    missingId: {
      id = R.id.ln;
      LinearLayout ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.txtAccountName;
      TextView txtAccountName = rootView.findViewById(id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txtAccountValue;
      TextView txtAccountValue = rootView.findViewById(id);
      if (txtAccountValue == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AccountsItemBinding((RelativeLayout) rootView, ln, txtAccountName,
          txtAccountValue, txtCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
