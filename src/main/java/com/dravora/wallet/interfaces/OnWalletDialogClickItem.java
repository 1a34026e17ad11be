package com.dravora.wallet.interfaces;

/**
 * The balance arrives here as a String, not a float.
 */
public interface OnWalletDialogClickItem {
    void onWalletDialogClickItem(String walletName, int walletId, String walletBalance);

}
