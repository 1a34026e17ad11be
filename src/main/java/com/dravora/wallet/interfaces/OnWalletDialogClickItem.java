package com.dravora.wallet.interfaces;

/**
 * The tag is the one the picker was given, and tells which side the wallet was picked for.
 */
public interface OnWalletDialogClickItem {
    void onWalletDialogClickItem(String walletName, int walletId, String tag);

}
