/*
 * Lets the user set one currency's rate relative to a fixed source currency and save it as that
 * currency's ratio to the dollar. Once the view model delivers the currency list, the source and
 * target are picked by name, and the shown rate is the source's ratio divided by the target's. The
 * target button opens a currency dialog, and the dismissal callback swaps the target and
 * recomputes the shown rate. The currency list and the two selected currencies are fields shared
 * by the observer, the click handlers and the callback, so the dialog opens only after the list
 * has arrived.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravora.wallet.databinding.FragmentChangeDollarRatioBinding;
import com.dravora.wallet.interfaces.OnCurrencyDialogDismiss;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.view.dialog.CurrencyDialog;
import com.dravora.wallet.viewModel.ChangeDollarRatioViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeDollarRatioFragment extends Fragment implements OnCurrencyDialogDismiss {
    FragmentChangeDollarRatioBinding binding;
    ChangeDollarRatioViewModel viewModel;
    /**
     * Stays null until the list observer first runs; the target button checks this before opening
     * the dialog.
     */
    List<Currency> currencies;
    /**
     * The currency whose ratio to the dollar the save button overwrites.
     */
    Currency currencyTo;
    Currency currencyFrom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChangeDollarRatioBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The view model is scoped to this fragment, so it outlives the view across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(ChangeDollarRatioViewModel.class);

        // Bound to the view lifecycle; it runs again on every list change and repicks both
        // currencies by name.
        viewModel.selectAllCurrencies().observe(getViewLifecycleOwner(), new Observer<List<Currency>>() {
            @Override
            public void onChanged(List<Currency> currencyList) {
                currencies = currencyList;
                // Scans the whole list, so if a name appears twice the last match wins.
                for (Currency currency : currencyList) {
                    if (currency.getName().equals("جنيه مصرى"))
                        currencyTo = currency;
                    if (currency.getName().equals("الدولار الامريكى"))
                        currencyFrom = currency;
                }
                binding.btFromCurrency.setText(currencyFrom.getName());
                binding.btToCurrency.setText(currencyTo.getName());
                // With a source ratio of 1 and a target ratio of 0.02, this shows 1 / 0.02 = 50.0.
                binding.edtValue.setText(String.valueOf(currencyFrom.getRatioToDollar() / currencyTo.getRatioToDollar()));
            }
        });
        binding.btToCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currencies != null) {
                    // The fragment itself is the dismissal callback, and the dialog is told which
                    // button opened it.
                    CurrencyDialog currencyDialog = new CurrencyDialog(ChangeDollarRatioFragment.this);
                    currencyDialog.setClickedView(view);
                    Bundle bundle = new Bundle();
                    // The Bundle API takes an ArrayList, so the list is passed as one.
                    bundle.putParcelableArrayList("currencies", (ArrayList) currencies);
                    currencyDialog.setArguments(bundle);
                    currencyDialog.show(getParentFragmentManager(), "");
                }
            }
        });
        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inverts the entered rate back into a ratio to the dollar. Entering 50 stores
                // 0.02, which shows 50 again when the source ratio is 1. A field that holds no
                // number saves nothing.
                try {
                    currencyTo.setRatioToDollar(1 / (Float.valueOf(binding.edtValue.getText().toString())));
                } catch (NumberFormatException e) {
                    return;
                }
                // Each save observes the result the update returns, and the toast shows only when
                // its data is true.
                viewModel.update(currencyTo).observe(getViewLifecycleOwner(),
                        new Observer<Resource<Boolean>>() {
                            @Override
                            public void onChanged(Resource<Boolean> result) {
                                if (result.getData().equals(true))
                                    Toast.makeText(requireContext(), "تم الحفظ", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

    }

    @Override
    public void onCurrencyDialogDismiss(int positionClicked) {
        // The dialog was given this same list, so its clicked position indexes directly into
        // currencies; the source currency is left unchanged.
        currencyTo = currencies.get(positionClicked);
        binding.btFromCurrency.setText(currencyFrom.getName());
        binding.btToCurrency.setText(currencyTo.getName());
        binding.edtValue.setText(String.valueOf(currencyFrom.getRatioToDollar() / currencyTo.getRatioToDollar()));
    }
}
