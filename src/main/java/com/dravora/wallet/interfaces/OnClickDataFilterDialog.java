/*
 * Callback for a filter dialog, with one method for each pick: day, month, year or wallet.
 */
package com.dravora.wallet.interfaces;

public interface OnClickDataFilterDialog {
    void onDayDialogClickItem(String selectedDay);
    void onMonthDialogClickItem(String monthInNumber,String monthInLetters);
    void onYearDialogClickItem(String selectedYear);
    void onWalletDialogClickItem(int walletId,String walletName);
}
