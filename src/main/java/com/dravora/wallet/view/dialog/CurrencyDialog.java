/*
 * Shows the names from the "currencies" argument as a list and reports the tapped index to the
 * fragment given to the constructor, which must implement OnCurrencyDialogDismiss. The index
 * follows the order of the argument list, so the caller has to read the result from the same list
 * it passed in.
 */
package com.dravora.wallet.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravora.wallet.interfaces.OnCurrencyDialogDismiss;
import com.dravora.wallet.model.Currency;

import java.util.List;

public class CurrencyDialog extends PickerDialog {

    private View clickedView;


    String[] currenciesNames;


    public CurrencyDialog(Fragment fragment) {

        this.fragment = fragment;
    }

    /** For the framework; see PickerDialog. */
    public CurrencyDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The "currencies" argument is required. Names are copied in list order, so item i in the
        // dialog matches list index i.
        List<Currency> list = getArguments().getParcelableArrayList("currencies");

        currenciesNames = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {

            currenciesNames[i] = list.get(i).getName();
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())

                .setItems(currenciesNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                            ((OnCurrencyDialogDismiss)fragment).onCurrencyDialogDismiss(i);

                    }
                })
                .setTitle("اختر العملة").show();
        return alertDialog;
    }

    public View getClickedView() {
        return clickedView;
    }

    public void setClickedView(View clickedView) {
        this.clickedView = clickedView;
    }
}
