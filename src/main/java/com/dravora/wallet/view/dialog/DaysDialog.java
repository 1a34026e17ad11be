package com.dravora.wallet.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravora.wallet.interfaces.OnClickDataFilterDialog;
import com.dravora.wallet.util.Constants;

/**
 * Lists day labels for a month name, plus a final "all" entry. The tapped label is passed to the
 * fragment.
 */
public class DaysDialog extends PickerDialog {
    String month;
    String data[];

    public DaysDialog(Fragment fragment, String month) {
        this.fragment = fragment;
        this.month = month;

    }

    /** For the framework; see PickerDialog. */
    public DaysDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int len;
        // Matches on the month name string. The four names here get 30 days, the one below gets
        // 29, so that a leap year's last day can be picked, and any other string gets 31.
        if (month.equals("ابريل") || month.equals("يونيو") || month.equals("سبتمبر") || month.equals("نوفمبر")) {
            len = 30;
        } else if (month.equals("فبراير")) {
            len = 29;
        } else {
            len = 31;

        }


        // The extra slot holds Constants.ALL_ITEMS after the last day.
        data = new String[len + 1];

        for (int i = 0; i < len; i++) {

            // Pads to two digits, e.g. i = 0 gives "01" and i = 9 gives "10".
            if (i < 9) {
                data[i] = "0" + (i + 1);

            } else {
                data[i] = String.valueOf(i + 1);
            }


        }
        data[len] = Constants.ALL_ITEMS;

        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(fragment.getContext())
                .setTitle("اختر اليوم")
                .setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OnClickDataFilterDialog) fragment).onDayDialogClickItem(data[which]);

                    }
                })
                .create();

        alertDialog.show();

        return alertDialog;
    }
}
