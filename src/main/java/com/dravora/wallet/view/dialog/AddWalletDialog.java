/*
 * Creates a wallet from a typed name and a currency chosen through CurrencyDialog. The currency
 * list is read once from the activity-scoped AccountsViewModel and passed to CurrencyDialog as an
 * argument. The picked index comes back through onCurrencyDialogDismiss, which stores it and shows
 * the currency name on the button. The add button inserts the wallet using the stored index and
 * closes the dialog without waiting for the insert.
 */
package com.dravora.wallet.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravora.wallet.databinding.AddAccountDialogBinding;
import com.dravora.wallet.interfaces.OnCurrencyDialogDismiss;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.viewModel.AccountsViewModel;

import java.util.ArrayList;

public class AddWalletDialog extends DialogFragment implements  OnCurrencyDialogDismiss{

    AddAccountDialogBinding binding;
    ArrayList<Currency> currencies;
    int selectedCurrencyPosition;
    private AccountsViewModel mViewModel;



    public AddWalletDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=AddAccountDialogBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(
                requireActivity()).get(AccountsViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the current value is taken and nothing observes it, so the currency list must
        // already be loaded before this dialog opens. Later changes to the list are not seen here.
        currencies= (ArrayList<Currency>) mViewModel.listCurrenciesLiveData.getValue();


        binding.btCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // This dialog is passed in so the picker can call back onCurrencyDialogDismiss
                // with the chosen index.
                CurrencyDialog currencyDialog = new CurrencyDialog(AddWalletDialog.this);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("currencies", currencies);
                currencyDialog.setArguments(bundle);

                currencyDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });


    binding.btAdd.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A new wallet starts with a balance of 0. selectedCurrencyPosition defaults to
            // 0, so the first currency is used if none was picked.
            mViewModel.insert(new Wallet(binding.edtWalletName.getText().toString(),0,
                      currencies.get(selectedCurrencyPosition).getId()));
            dismiss();
        }
    });

    }

    /**
     * The position indexes the same currencies list that was handed to the picker, so the index
     * and the list stay aligned.
     */
    @Override
    public void onCurrencyDialogDismiss(int position) {
        selectedCurrencyPosition=position;
        binding.btCurrency.setText(currencies.get(position).getName());
    }
}
