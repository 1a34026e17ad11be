/*
 * Holds direct references to twenty-four child views of one inflated statistics_fragment layout,
 * whose root is a LinearLayout, so callers reach them without repeated lookups. Callers get an
 * instance either from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on a view inflated elsewhere. The constructor is private and only bind calls it.
 * bind resolves every view once, in a fixed order, and either returns a complete instance or
 * throws, so a returned binding has no null field. Every field is final and set once.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dravora.wallet.R;

public final class StatisticsFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot; the other fields all point
   * at views found beneath or at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btCurrency;

  @NonNull
  public final AppCompatButton btDay;

  @NonNull
  public final AppCompatButton btMonth;

  @NonNull
  public final AppCompatButton btWallet;

  @NonNull
  public final AppCompatButton btYear;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  /**
   * A view type from the native templates library, found under the ID my_template, which is
   * spelled differently from this field's name.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recycleTransactions;

  @NonNull
  public final RecyclerView recycleWallets;

  @NonNull
  public final TextView txtCurrency1;

  @NonNull
  public final TextView txtCurrencyExpenses;

  @NonNull
  public final TextView txtCurrencyIncome;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtValueExpenses;

  @NonNull
  public final TextView txtValueIncome;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtdateTitle;

  @NonNull
  public final TextView txtname;

  @NonNull
  public final TextView txtname1;

  private StatisticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btCurrency, @NonNull AppCompatButton btDay,
      @NonNull AppCompatButton btMonth, @NonNull AppCompatButton btWallet,
      @NonNull AppCompatButton btYear, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull LinearLayout ln3, @NonNull LinearLayout ln4, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView recycleTransactions, @NonNull RecyclerView recycleWallets,
      @NonNull TextView txtCurrency1, @NonNull TextView txtCurrencyExpenses,
      @NonNull TextView txtCurrencyIncome, @NonNull TextView txtDay, @NonNull TextView txtMonth,
      @NonNull TextView txtValueExpenses, @NonNull TextView txtValueIncome,
      @NonNull TextView txtWallet, @NonNull TextView txtYear, @NonNull TextView txtdateTitle,
      @NonNull TextView txtname, @NonNull TextView txtname1) {
    this.rootView = rootView;
    this.btCurrency = btCurrency;
    this.btDay = btDay;
    this.btMonth = btMonth;
    this.btWallet = btWallet;
    this.btYear = btYear;
    this.card1 = card1;
    this.card2 = card2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.myTemplate = myTemplate;
    this.recycleTransactions = recycleTransactions;
    this.recycleWallets = recycleWallets;
    this.txtCurrency1 = txtCurrency1;
    this.txtCurrencyExpenses = txtCurrencyExpenses;
    this.txtCurrencyIncome = txtCurrencyIncome;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtValueExpenses = txtValueExpenses;
    this.txtValueIncome = txtValueIncome;
    this.txtWallet = txtWallet;
    this.txtYear = txtYear;
    this.txtdateTitle = txtdateTitle;
    this.txtname = txtname;
    this.txtname1 = txtname1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // LayoutParams. With true the inflater would return the parent rather than the inflated root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.statistics_fragment, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException. The view is
    // added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id set to the ID that failed.
    missingId: {
      id = R.id.btCurrency;
      // findViewById is generic, so if the view with this ID is not an AppCompatButton, the
      // assignment throws ClassCastException instead of reaching the null check.
      AppCompatButton btCurrency = rootView.findViewById(id);
      if (btCurrency == null) {
        break missingId;
      }

      id = R.id.btDay;
      AppCompatButton btDay = rootView.findViewById(id);
      if (btDay == null) {
        break missingId;
      }

      id = R.id.btMonth;
      AppCompatButton btMonth = rootView.findViewById(id);
      if (btMonth == null) {
        break missingId;
      }

      id = R.id.btWallet;
      AppCompatButton btWallet = rootView.findViewById(id);
      if (btWallet == null) {
        break missingId;
      }

      id = R.id.btYear;
      AppCompatButton btYear = rootView.findViewById(id);
      if (btYear == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = rootView.findViewById(id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln4;
      LinearLayout ln4 = rootView.findViewById(id);
      if (ln4 == null) {
        break missingId;
      }

      // The lookup uses my_template, not a name matching the field, so renaming the field does not
      // affect which view is found.
      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.recycleTransactions;
      RecyclerView recycleTransactions = rootView.findViewById(id);
      if (recycleTransactions == null) {
        break missingId;
      }

      id = R.id.recycleWallets;
      RecyclerView recycleWallets = rootView.findViewById(id);
      if (recycleWallets == null) {
        break missingId;
      }

      id = R.id.txtCurrency1;
      TextView txtCurrency1 = rootView.findViewById(id);
      if (txtCurrency1 == null) {
        break missingId;
      }

      id = R.id.txtCurrencyExpenses;
      TextView txtCurrencyExpenses = rootView.findViewById(id);
      if (txtCurrencyExpenses == null) {
        break missingId;
      }

      id = R.id.txtCurrencyIncome;
      TextView txtCurrencyIncome = rootView.findViewById(id);
      if (txtCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtValueExpenses;
      TextView txtValueExpenses = rootView.findViewById(id);
      if (txtValueExpenses == null) {
        break missingId;
      }

      id = R.id.txtValueIncome;
      TextView txtValueIncome = rootView.findViewById(id);
      if (txtValueIncome == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      TextView txtWallet = rootView.findViewById(id);
      if (txtWallet == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = rootView.findViewById(id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txtdateTitle;
      TextView txtdateTitle = rootView.findViewById(id);
      if (txtdateTitle == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = rootView.findViewById(id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtname1;
      TextView txtname1 = rootView.findViewById(id);
      if (txtname1 == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new StatisticsFragmentBinding((LinearLayout) rootView, btCurrency, btDay, btMonth,
          btWallet, btYear, card1, card2, ln3, ln4, myTemplate, recycleTransactions, recycleWallets,
          txtCurrency1, txtCurrencyExpenses, txtCurrencyIncome, txtDay, txtMonth, txtValueExpenses,
          txtValueIncome, txtWallet, txtYear, txtdateTitle, txtname, txtname1);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if only
    // txtname1 is absent, the twenty-three earlier lookups pass, id equals R.id.txtname1 at the
    // break, and the message ends with ":id/txtname1".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException, since
    // that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
