package com.dravora.wallet.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A dialog that hands its pick to the fragment that opened it. The framework recreates a dialog
 * that was showing, after a rotation for example, through the no-argument constructor, which
 * hands back no caller to take the pick, so the dialog closes.
 */
public abstract class PickerDialog extends DialogFragment {
    Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragment == null) {
            setShowsDialog(false);
            dismiss();
        }
    }
}
