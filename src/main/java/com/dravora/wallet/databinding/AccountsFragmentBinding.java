/*
 * Binds the views of the accounts_fragment layout to final fields so callers read them without
 * repeated lookups: two buttons, an image, a TemplateView and a RecyclerView. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each required child by id
 * and builds the instance through the private constructor. It throws as soon as one child is
 * absent, so a returned instance always has every field set.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dravora.wallet.R;

public final class AccountsFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangeDollarRatio;

  @NonNull
  public final Button btTransformBetweenWalletToWallet;

  @NonNull
  public final ImageView imgAddWallet;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private AccountsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangeDollarRatio, @NonNull Button btTransformBetweenWalletToWallet,
      @NonNull ImageView imgAddWallet, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.btChangeDollarRatio = btChangeDollarRatio;
    this.btTransformBetweenWalletToWallet = btTransformBetweenWalletToWallet;
    this.imgAddWallet = imgAddWallet;
    this.myTemplate = myTemplate;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params, while false keeps inflate
    // returning the layout's own root rather than parent. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.accounts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the id
    // of the view that was not found.
    missingId: {
      id = R.id.btChangeDollarRatio;
      Button btChangeDollarRatio = rootView.findViewById(id);
      if (btChangeDollarRatio == null) {
        break missingId;
      }

      id = R.id.btTransformBetweenWalletToWallet;
      Button btTransformBetweenWalletToWallet = rootView.findViewById(id);
      if (btTransformBetweenWalletToWallet == null) {
        break missingId;
      }

      id = R.id.imgAddWallet;
      ImageView imgAddWallet = rootView.findViewById(id);
      if (imgAddWallet == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout or a
      // subclass of it.
      return new AccountsFragmentBinding((LinearLayout) rootView, btChangeDollarRatio,
          btTransformBetweenWalletToWallet, imgAddWallet, myTemplate, recycle);
    }
    // Turns the numeric id into its resource name, so if imgAddWallet is missing the message names
    // that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
