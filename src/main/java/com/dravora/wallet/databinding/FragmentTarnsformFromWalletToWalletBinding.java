/*
 * Wraps the fragment_tarnsform_from_wallet_to_wallet layout, whose binding holds only its
 * FrameLayout root and no child views; inflate builds the tree and hands it to bind, which only
 * checks and casts the root.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class FragmentTarnsformFromWalletToWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTarnsformFromWalletToWalletBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarnsformFromWalletToWalletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarnsformFromWalletToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tarnsform_from_wallet_to_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarnsformFromWalletToWalletBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentTarnsformFromWalletToWalletBinding((FrameLayout) rootView);
  }
}
