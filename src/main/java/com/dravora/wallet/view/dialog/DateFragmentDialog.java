package com.dravora.wallet.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

public class DateFragmentDialog extends PickerDialog {

    Context context;
    /**
     * fragment must implement DatePickerDialog.OnDateSetListener. Its context is captured here, so
     * it has to be attached when this is built.
     */
    public DateFragmentDialog(Fragment fragment) {
       this.fragment=fragment;
       this.context=fragment.getContext();
    }

    /** For the framework; see PickerDialog. */
    public DateFragmentDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which matches what DatePickerDialog
        // expects.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(context, (DatePickerDialog.OnDateSetListener) fragment, year, month, day);
    }





}
