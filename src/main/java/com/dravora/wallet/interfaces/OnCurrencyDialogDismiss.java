package com.dravora.wallet.interfaces;

/**
 * The dialog reports the picked row's position in the list it was given.
 */
public interface OnCurrencyDialogDismiss {
    void onCurrencyDialogDismiss(int position);
}
