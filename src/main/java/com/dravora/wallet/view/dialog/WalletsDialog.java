/*
 * Picks a wallet in one of three modes, chosen by the arguments: a "data" list of Wallet, a
 * "walletWithCurrenciesList" without a "walletTag", or that same list with a tag. The first two
 * modes add an "all" row with id -1 and report the id and name through OnClickDataFilterDialog.
 * The tagged mode shows the list as given and reports the name, id and tag through
 * OnWalletDialogClickItem. The list that built the names is also the one indexed on a tap, so rows
 * and callback stay aligned.
 */
package com.dravora.wallet.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravora.wallet.interfaces.OnClickDataFilterDialog;
import com.dravora.wallet.interfaces.OnWalletDialogClickItem;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;

import java.util.ArrayList;

public class WalletsDialog extends PickerDialog {

    String walletNames[];
    ArrayList<Wallet> wallets;
    ArrayList<WalletWithCurrency> walletWithCurrenciesList;
    String tag=null;


    public WalletsDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /** For the framework; see PickerDialog. */
    public WalletsDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getArguments() != null) {
            wallets = getArguments().getParcelableArrayList("data");
            walletWithCurrenciesList = getArguments().getParcelableArrayList("walletWithCurrenciesList");
            tag = getArguments().getString("walletTag");
        }


        // "data" wins when both lists are present. The tag only matters for the second list.
        if (wallets != null) {

            // Append an "all" entry (id -1) once
            if (wallets.isEmpty() || wallets.get(wallets.size() - 1).getId() != -1) {
                // The -1 id is what the check above looks for, so a list that already ends with
                // this row does not get a second one.
                Wallet wallet = new Wallet(-1, "الكل", -1.0f, -1);
                wallets.add(wallet);
            }


            walletNames = new String[wallets.size()];

            for (int i = 0; i < wallets.size(); i++) {

                walletNames[i] = wallets.get(i).getWalletName();

            }
        } else if (walletWithCurrenciesList != null && tag == null) {

            // This is the same once-only check as for Wallet: a list whose last entry already has
            // id -1 is shown as it is.
            if (walletWithCurrenciesList.isEmpty() || walletWithCurrenciesList.get(walletWithCurrenciesList.size() - 1).getId() != -1) {

                WalletWithCurrency wallet = new WalletWithCurrency();

                wallet.setWalletName("الكل");
                wallet.setId(-1);
                walletWithCurrenciesList.add(wallet);
            }


            walletNames = new String[walletWithCurrenciesList.size()];

            for (int i = 0; i < walletWithCurrenciesList.size(); i++) {

                walletNames[i] = walletWithCurrenciesList.get(i).getWalletName();

            }
        } else if(walletWithCurrenciesList != null && tag != null){

            // Tagged mode adds no "all" row, so each index maps directly onto the caller's list.
            walletNames = new String[walletWithCurrenciesList.size()];

            for (int i = 0; i < walletWithCurrenciesList.size(); i++) {

                walletNames[i] = walletWithCurrenciesList.get(i).getWalletName();

            }
        }

        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(fragment.getContext())
                .setTitle("اختر المحفظة")
                .setItems(walletNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The branches here follow the same order as when the names were built,
                        // which picks the list that the index refers to.
                        if (wallets != null) {
                            ((OnClickDataFilterDialog) fragment).onWalletDialogClickItem(wallets.get(which).getId(),
                                    wallets.get(which).getWalletName());
                        } else if (walletWithCurrenciesList != null && tag==null) {
                            ((OnClickDataFilterDialog) fragment).onWalletDialogClickItem(walletWithCurrenciesList.get(which).getId(),
                                    walletWithCurrenciesList.get(which).getWalletName());
                        }else if (walletWithCurrenciesList != null && tag!=null) {
                            ((OnWalletDialogClickItem) fragment).onWalletDialogClickItem(

                                    walletWithCurrenciesList.get(which).getWalletName(),walletWithCurrenciesList.get(which).getId(),tag);
                        }

                    }
                })
                .create();

        alertDialog.show();

        return alertDialog;
    }
}
