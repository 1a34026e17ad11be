/*
 * Callback that receives an int id when a list item is clicked.
 */
package com.dravora.wallet.interfaces;

public interface OnRecycleViewItemClick {
    void onRecycleViewItemClick(int id);
}
