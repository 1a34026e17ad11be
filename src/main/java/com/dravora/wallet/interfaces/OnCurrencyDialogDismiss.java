package com.dravora.wallet.interfaces;

/**
 * The dismissing dialog reports only an int id to the listener.
 */
public interface OnCurrencyDialogDismiss {
    void onCurrencyDialogDismiss(int id);
}
