/*
 * Edits an existing wallet's name and currency. It fills the views from the "walletWithCurrency"
 * argument and keeps the Wallet that will be written in walletToUpdate, which is replaced by
 * whatever selectWallet emits for the same id. Picking a currency through CurrencyDialog writes
 * the chosen currency id into walletToUpdate at once. The name is copied from the text field only
 * when update is pressed. The update is then fired and the dialog closes without waiting for it.
 */
package com.dravora.wallet.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravora.wallet.databinding.UpdateAccountDialogBinding;
import com.dravora.wallet.interfaces.OnCurrencyDialogDismiss;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.viewModel.AccountsViewModel;

import java.util.ArrayList;

public class UpdateWalletDialog extends DialogFragment implements OnCurrencyDialogDismiss {
    ArrayList<Currency> currencies;

    UpdateAccountDialogBinding binding;
    int selectedCurrencyPosition;
    private AccountsViewModel mViewModel;
    WalletWithCurrency selectedWalletWithCurrency;
    Wallet walletToUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = UpdateAccountDialogBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(
                requireActivity()).get(AccountsViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the current value is taken, so the currency list must already be loaded in the
        // activity-scoped view model.
        currencies = (ArrayList<Currency>) mViewModel.listCurrenciesLiveData.getValue();

        selectedWalletWithCurrency = getArguments().getParcelable("walletWithCurrency");
        fillViews();
        // Loads the stored Wallet asynchronously. Until the first emission, walletToUpdate is
        // built from the argument, since both the update and currency handlers use it.
        walletToUpdate = new Wallet(selectedWalletWithCurrency.getId(), selectedWalletWithCurrency.getWalletName(),
                selectedWalletWithCurrency.getWalletBalance(), selectedWalletWithCurrency.getCurrencyId());
        getWalletToUpdate();
        binding.btCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                CurrencyDialog currencyDialog = new CurrencyDialog(UpdateWalletDialog.this);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("currencies", currencies);
                currencyDialog.setArguments(bundle);

                currencyDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });


    binding.btUpdate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
             // The name is read at click time, so any text typed in the field is applied to
             // whichever object walletToUpdate holds at that moment.
             walletToUpdate.setWalletName(binding.edtWalletName.getText().toString());
             mViewModel.update(walletToUpdate);
             dismiss();

        }
    });
    }

    private void fillViews() {
        binding.btCurrency.setText(selectedWalletWithCurrency.getCurrencyName());
        binding.edtWalletName.setText(selectedWalletWithCurrency.getWalletName());

    }



    @Override
    public void onCurrencyDialogDismiss(int position) {
        selectedCurrencyPosition = position;
        binding.btCurrency.setText(currencies.get(position).getName());
        // The picked currency id is stored on the object currently held in walletToUpdate, and the
        // update button later writes that same object.
        walletToUpdate.setCurrency_id(currencies.get(position).getId());
    }

    private void getWalletToUpdate() {
        mViewModel.selectWallet(selectedWalletWithCurrency.getId()).observe(getViewLifecycleOwner(), new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet w) {
                // Each emission replaces the working copy with the stored row. Observation is tied
                // to the view lifecycle and stops when the view is destroyed.
                walletToUpdate=w;
            }
        });
    }


}
