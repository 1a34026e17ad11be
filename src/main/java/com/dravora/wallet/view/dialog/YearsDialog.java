/*
 * Lists the year strings passed in the "data" argument and hands the tapped string to the fragment
 * through OnClickDataFilterDialog.onYearDialogClickItem. It adds no entries of its own, so any
 * "all" option has to be in the array the caller provides.
 */
package com.dravora.wallet.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravora.wallet.interfaces.OnClickDataFilterDialog;

public class YearsDialog extends PickerDialog {
    String data[];

    public YearsDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    /** For the framework; see PickerDialog. */
    public YearsDialog() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, data keeps its current value, so the years come only from what the
        // caller supplies.
        if (getArguments() != null)
            data = getArguments().getStringArray("data");

        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(fragment.getContext())
                .setTitle("اختر السنة")
                .setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OnClickDataFilterDialog) fragment).onYearDialogClickItem(data[which]);
                    }
                })
                .create();

        alertDialog.show();

        return alertDialog;
    }


}
