/*
 * Binds the add_transaction_fragment layout to final fields: a RelativeLayout root with eighteen
 * children. They are a button, an EditText, an ImageView, two plain Views, five LinearLayouts, a
 * TemplateView and seven TextViews. inflate builds the tree and passes the root to bind, which
 * looks up all eighteen by id in declaration order and throws at the first one absent. The
 * constructor receives them in that same order. A view added to the layout therefore needs a
 * field, a lookup and a constructor argument kept in step.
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

public final class AddTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imgSection;

  /**
   * Typed only as View, so any view class with id line3 passes the lookup; no narrower cast is
   * made.
   */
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
   * Looked up under the resource id my_template, not myTemplate.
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
   * Takes the children by position in the same order as the fields. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but store the wrong views.
   */
  private AddTransactionFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull EditText edtValue, @NonNull ImageView imgSection, @NonNull View line3,
      @NonNull View line4, @NonNull LinearLayout ln1, @NonNull LinearLayout ln2,
      @NonNull LinearLayout lnDate, @NonNull LinearLayout lnSections,
      @NonNull LinearLayout lnWallet, @NonNull TemplateView myTemplate,
      @NonNull TextView txtBalance, @NonNull TextView txtCalender, @NonNull TextView txtCurrency,
      @NonNull TextView txtCurrencyExpenses, @NonNull TextView txtSection,
      @NonNull TextView txtWalletName, @NonNull TextView txtWalletValue) {
    this.rootView = rootView;
    this.btAdd = btAdd;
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

  @NonNull
  public static AddTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, the view bind expects; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.add_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransactionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eighteen lookups follow, each overwriting id before its call. For example, if txtCalender is
    // the first absent view, the break happens with id equal to R.id.txtCalender, and later views
    // such as txtSection are never searched.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout. The argument
      // order here must match the constructor's parameter list.
      return new AddTransactionFragmentBinding((RelativeLayout) rootView, btAdd, edtValue, imgSection,
          line3, line4, ln1, ln2, lnDate, lnSections, lnWallet, myTemplate, txtBalance, txtCalender,
          txtCurrency, txtCurrencyExpenses, txtSection, txtWalletName, txtWalletValue);
    }
    // getResourceName gives the id's full resource name, so the message points at the exact view
    // the layout lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
