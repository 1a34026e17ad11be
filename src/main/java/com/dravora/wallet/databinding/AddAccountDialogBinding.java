/*
 * Binds the add_account_dialog layout's RelativeLayout root and six children to final fields: two
 * buttons, an EditText, two LinearLayouts and a TextView. inflate creates the tree and bind
 * resolves every child by id, stopping at the first absent one and throwing with its resource
 * name. A returned instance therefore holds all six children, and callers reach the root through
 * getRoot.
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

public final class AddAccountDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * Declared as AppCompatButton, so the view with id btCurrency must be that class or a subclass.
   * A plain Button there would throw ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final AppCompatButton btCurrency;

  @NonNull
  public final EditText edtWalletName;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final TextView txtTitle;

  private AddAccountDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull AppCompatButton btCurrency, @NonNull EditText edtWalletName,
      @NonNull LinearLayout ln1, @NonNull LinearLayout ln3, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btCurrency = btCurrency;
    this.edtWalletName = edtWalletName;
    this.ln1 = ln1;
    this.ln3 = ln3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. Attaching, if
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Six lookups run in declaration order. For example, if ln1 and txtTitle are both absent, the
    // break leaves id at R.id.ln1 and only ln1 is reported.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btCurrency;
      AppCompatButton btCurrency = rootView.findViewById(id);
      if (btCurrency == null) {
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

      return new AddAccountDialogBinding((RelativeLayout) rootView, btAdd, btCurrency,
          edtWalletName, ln1, ln3, txtTitle);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
