/*
 * Binds the views of the update-transaction layout to typed fields, so callers reach each widget
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up every required id under that root and, if all are found, hands the views and the root (cast
 * to RelativeLayout) to the private constructor. A missing view ends the lookup with a
 * NullPointerException that names that view's resource. getRoot returns the same root that bind
 * received.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dravora.wallet.R;

public final class UpdateTransactionFragmentBinding implements ViewBinding {
  /**
   * The layout root that bind received, already cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnSections;

  @NonNull
  public final LinearLayout lnWallet;

  /**
   * Bound from the id my_template, so the field name differs from the resource id it comes from.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyExpenses;

  @NonNull
  public final TextView txtSection;

  @NonNull
  public final TextView txtWalletName;

  @NonNull
  public final TextView txtWalletValue;

  /**
   * Private so that instances come only from bind, which passes a view for a field only after
   * finding it, so every field is non-null.
   */
  private UpdateTransactionFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btUpdate,
      @NonNull EditText edtValue, @NonNull ImageView imgSection, @NonNull View line3,
      @NonNull View line4, @NonNull LinearLayout ln1, @NonNull LinearLayout ln2,
      @NonNull LinearLayout lnDate, @NonNull LinearLayout lnSections, @NonNull LinearLayout lnWallet,
      @NonNull TemplateView myTemplate, @NonNull TextView txtBalance, @NonNull TextView txtCalender,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyExpenses,
      @NonNull TextView txtSection, @NonNull TextView txtWalletName,
      @NonNull TextView txtWalletValue) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.edtValue = edtValue;
    this.imgSection = imgSection;
    this.line3 = line3;
    this.line4 = line4;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.lnDate = lnDate;
    this.lnSections = lnSections;
    this.lnWallet = lnWallet;
    this.myTemplate = myTemplate;
    this.txtBalance = txtBalance;
    this.txtCalender = txtCalender;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyExpenses = txtCurrencyExpenses;
    this.txtSection = txtSection;
    this.txtWalletName = txtWalletName;
    this.txtWalletValue = txtWalletValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static UpdateTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent; any attaching is done by addView below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.update_transaction_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTransactionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the return at the end of the block and lands on the lines after it.
    missingId: {
      id = R.id.btUpdate;
      // findViewById searches the whole tree under rootView, so a view nested inside any child
      // layout is found too.
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.edtValue;
      EditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imgSection;
      ImageView imgSection = rootView.findViewById(id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = rootView.findViewById(id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln2;
      LinearLayout ln2 = rootView.findViewById(id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.lnDate;
      LinearLayout lnDate = rootView.findViewById(id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnSections;
      LinearLayout lnSections = rootView.findViewById(id);
      if (lnSections == null) {
        break missingId;
      }

      id = R.id.lnWallet;
      LinearLayout lnWallet = rootView.findViewById(id);
      if (lnWallet == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCalender;
      TextView txtCalender = rootView.findViewById(id);
      if (txtCalender == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtCurrencyExpenses;
      TextView txtCurrencyExpenses = rootView.findViewById(id);
      if (txtCurrencyExpenses == null) {
        break missingId;
      }

      id = R.id.txtSection;
      TextView txtSection = rootView.findViewById(id);
      if (txtSection == null) {
        break missingId;
      }

      id = R.id.txtWalletName;
      TextView txtWalletName = rootView.findViewById(id);
      if (txtWalletName == null) {
        break missingId;
      }

      id = R.id.txtWalletValue;
      TextView txtWalletValue = rootView.findViewById(id);
      if (txtWalletValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new UpdateTransactionFragmentBinding((RelativeLayout) rootView, btUpdate, edtValue,
          imgSection, line3, line4, ln1, ln2, lnDate, lnSections, lnWallet, myTemplate, txtBalance,
          txtCalender, txtCurrency, txtCurrencyExpenses, txtSection, txtWalletName, txtWalletValue);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
