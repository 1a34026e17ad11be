/*
 * Wraps the fragment_change_dollar_ratio layout so callers get its root LinearLayout and five
 * child views as typed final fields. Both inflate overloads end in bind, which looks each view up
 * once under the root. It then either builds the instance or throws, naming the first missing id.
 * Once built, the fields never change, so a holder can keep the instance for as long as it keeps
 * the view tree.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class FragmentChangeDollarRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBAr;

  @NonNull
  public final AppCompatButton btFromCurrency;

  @NonNull
  public final Button btSave;

  @NonNull
  public final AppCompatButton btToCurrency;

  @NonNull
  public final EditText edtValue;

  private FragmentChangeDollarRatioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBAr, @NonNull AppCompatButton btFromCurrency,
      @NonNull Button btSave, @NonNull AppCompatButton btToCurrency, @NonNull EditText edtValue) {
    this.rootView = rootView;
    this.actionBAr = actionBAr;
    this.btFromCurrency = btFromCurrency;
    this.btSave = btSave;
    this.btToCurrency = btToCurrency;
    this.edtValue = edtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDollarRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // attachToParent must stay false here, since true would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDollarRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs. The parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_change_dollar_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDollarRatioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.actionBAr;
      RelativeLayout actionBAr = rootView.findViewById(id);
      if (actionBAr == null) {
        break missingId;
      }

      id = R.id.btFromCurrency;
      AppCompatButton btFromCurrency = rootView.findViewById(id);
      if (btFromCurrency == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btToCurrency;
      AppCompatButton btToCurrency = rootView.findViewById(id);
      if (btToCurrency == null) {
        break missingId;
      }

      id = R.id.edtValue;
      EditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here, only after all five lookups have succeeded.
      return new FragmentChangeDollarRatioBinding((LinearLayout) rootView, actionBAr,
          btFromCurrency, btSave, btToCurrency, edtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
