/*
 * Offers a month filter: twelve month names plus the ALL_ITEMS entry. On a tap it passes the
 * fragment both a two-digit month code and the tapped name through OnClickDataFilterDialog. The
 * names and the name-to-code map are both filled in the one-argument constructor, so the order of
 * the shown list and the keys of the map must stay in step.
 */
package com.dravora.wallet.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravora.wallet.interfaces.OnClickDataFilterDialog;
import com.dravora.wallet.util.Constants;

import java.util.HashMap;

public class MonthDialog extends PickerDialog {

    String data[];
    /**
     * Maps each shown name to its code in calendar order; for example, the fourth name maps to
     * "04". ALL_ITEMS maps to itself, so the same callback can carry a no-filter choice.
     */
    HashMap<String, String> months = new HashMap<>();


    public MonthDialog(Fragment fragment) {
        this.fragment = fragment;


        months.put("يناير", "01");
        months.put("فبراير", "02");
        months.put("مارس", "03");
        months.put("ابريل", "04");
        months.put("مايو", "05");
        months.put("يونيو", "06");
        months.put("يوليو", "07");
        months.put("اغسطس", "08");
        months.put("سبتمبر", "09");
        months.put("اكتوبر", "10");
        months.put("نوفمبر", "11");
        months.put("ديسمبر", "12");
        months.put(Constants.ALL_ITEMS, Constants.ALL_ITEMS);

        data = new String[]{"يناير", "فبراير", "مارس", "ابريل",
                "مايو", "يونيو", "يوليو", "اغسطس", "سبتمبر", "اكتوبر", "نوفمبر", "ديسمبر",
                Constants.ALL_ITEMS};


    }


    /** For the framework; see PickerDialog. */
    public MonthDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(fragment.getContext())
                .setTitle("اختر الشهر")
                .setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((OnClickDataFilterDialog) fragment).onMonthDialogClickItem(months.get(data[which]), data[which]);

                    }
                })
                .create();

        alertDialog.show();

        return alertDialog;
    }
}
