package com.dravora.wallet.interfaces;

/**
 * Filter choices arrive as strings; the wallet choice carries id and name.
 */
public interface OnClickDataFilterDialog {
    void onDayDialogClickItem(String calenderDay);
    void onMonthDialogClickItem(String calenderMonth,String calenderYear);
    void onYearDialogClickItem(String calenderYear);
    void onWalletDialogClickItem(int walletId,String walletName);
}
