/*
 * Moves an amount from one wallet to another, converting it by each currency's ratio to the
 * dollar. The wallet list comes from a view model observer, and its first entry becomes the
 * default for both sides. Picking a wallet opens WalletsDialog, whose choice comes back through
 * onWalletDialogClickItem; that callback stores the id, updates the labels and recomputes
 * fromToRatio. Save parses the amount, builds Wallet copies from the cached list, and writes the
 * source and then the target through chained observers.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravora.wallet.databinding.FragmentTransferBetweenWalletBinding;
import com.dravora.wallet.interfaces.OnWalletDialogClickItem;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.util.Status;
import com.dravora.wallet.view.dialog.WalletsDialog;
import com.dravora.wallet.viewModel.TransferBetweenWalletViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransferBetweenWalletFragment extends Fragment implements OnWalletDialogClickItem {

    FragmentTransferBetweenWalletBinding binding;
    ArrayList<Wallet> wallets;
    /**
     * Latest list from the view model: the lookup helpers scan it, and the same list is handed to
     * the dialog.
     */
    List<WalletWithCurrency> walletWithCurrencies;
    /**
     * Each id stays 0 until the list arrives, and the save handler does nothing while both ids are
     * equal.
     */
    int idFromWallet, idToWallet;
    /**
     * Multiplier from the source currency to the target currency, computed only in
     * onWalletDialogClickItem.
     */
    float fromToRatio;

    private TransferBetweenWalletViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTransferBetweenWalletBinding.inflate(inflater, container, false);

        // Using this fragment as owner keeps the same view model instance across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(TransferBetweenWalletViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.getWalletsWithCurrencies().observe(getViewLifecycleOwner(), new Observer<List<WalletWithCurrency>>() {
            @Override
            public void onChanged(List<WalletWithCurrency> walletWithCurrencies) {
                TransferBetweenWalletFragment.this.walletWithCurrencies = walletWithCurrencies;
                // An empty list leaves the labels and ids as they were.
                if (walletWithCurrencies.size() > 0) {
                    binding.btFromWallet.setText(walletWithCurrencies.get(0).getWalletName());//set default item
                    binding.btToWallet.setText(walletWithCurrencies.get(0).getWalletName());//set default item

                    binding.txtCurrencyNameFrom.setText(walletWithCurrencies.get(0).getCurrencyName());

                    binding.txtCurrencyNameTo.setText(walletWithCurrencies.get(0).getCurrencyName());
                    binding.txtCurrencyNameFrom1.setText(walletWithCurrencies.get(0).getCurrencyName());

                    binding.txtCurrencyNameTo1.setText(walletWithCurrencies.get(0).getCurrencyName());
                    // Both sides start on the same wallet, so saving does nothing until one side
                    // is changed.
                    idFromWallet = walletWithCurrencies.get(0).getId();//set default id
                    idToWallet = walletWithCurrencies.get(0).getId();//set default id
                }
            }
        });


        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (idFromWallet == idToWallet) return;
                float transferValue;
                // An amount field that holds no number moves nothing.
                try {
                    transferValue = Float.parseFloat(binding.edtValue.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }

                // getWallet returns new objects built from the cached balances, so the changes
                // below reach storage only through updateWallet.
                Wallet walletFrom = getWallet(idFromWallet);
                Wallet walletTo = getWallet(idToWallet);

                // A larger amount shows a message and writes nothing; an amount equal to the
                // balance is allowed and leaves the source at zero.
                if(transferValue>walletFrom.getValue())
                    Toast.makeText(getActivity(), "\u0627\u0644\u0642\u0628\u0645\u0647 \u0627\u0643\u0628\u0631 \u0645\u0646 \u0642\u064a\u0645\u0647 \u0627\u0644\u0645\u062d\u0641\u0638\u0629", Toast.LENGTH_SHORT).show();
                else {

                    walletFrom.setValue(walletFrom.getValue()-transferValue);
                    // For example, with source ratio 1 and target ratio 0.5, fromToRatio is 2, so
                    // sending 100 takes 100 from the source and adds 200 to the target.
                    walletTo.setValue((transferValue *fromToRatio)+walletTo.getValue());
                    // The target is written only after the source update reports true, so a failed
                    // source write leaves both wallets unchanged. A failed target write puts the
                    // amount back on the source.
                    mViewModel.updateWallet(walletFrom).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                        @Override
                        public void onChanged(Resource<Boolean> booleanResource) {
                            // The target write starts only after the source write reports success.
                            if (booleanResource.getData()) {
                                mViewModel.updateWallet(walletTo).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                                    @Override
                                    public void onChanged(Resource<Boolean> booleanResource) {
                                        if (booleanResource.getData()) {
                                            Toast.makeText(getActivity(), "\u062a\u0645 \u0627\u0644\u0646\u0642\u0644 \u0628\u0646\u062c\u0627\u062d", Toast.LENGTH_SHORT).show();

                                        } else if (booleanResource.getStatus() == Status.ERROR) {
                                            // Restores the amount on the local copy and writes it
                                            // again, without observing the result of that write.
                                            walletFrom.setValue(walletFrom.getValue() + transferValue);
                                            mViewModel.updateWallet(walletFrom);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        binding.btFromWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletsDialog walletsDialog = new WalletsDialog(TransferBetweenWalletFragment.this);
                Bundle bundle = new Bundle();
                // The tag tells the callback which side the chosen wallet belongs to, and it uses
                // the same strings that onWalletDialogClickItem compares against.
                bundle.putParcelableArrayList("walletWithCurrenciesList", (ArrayList<? extends Parcelable>) walletWithCurrencies);
                bundle.putString("walletTag", "from");
                walletsDialog.setArguments(bundle);
                walletsDialog.show(getChildFragmentManager(), "");
            }
        });

        binding.btToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletsDialog walletsDialog = new WalletsDialog(TransferBetweenWalletFragment.this);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("walletWithCurrenciesList", (ArrayList<? extends Parcelable>) walletWithCurrencies);
                bundle.putString("walletTag", "to");
                walletsDialog.setArguments(bundle);
                walletsDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    /**
     * Returns a copy built from the first entry with a matching id, or null when no entry has that
     * id.
     */
    private Wallet getWallet(int walletId) {
        for (WalletWithCurrency walletWithCurrency : walletWithCurrencies) {
            if (walletWithCurrency.getId() == walletId) {
                return new Wallet(walletId, walletWithCurrency.getWalletName(), walletWithCurrency.getWalletBalance(), walletWithCurrency.getCurrencyId());
            }
        }
        return null;
    }

    @Override
    public void onWalletDialogClickItem(String walletName, int walletId, String tag) {
        String walletCurrencyName = getCurName(walletId);
        // A tag other than "from" or "to" changes no id or label, but the ratio is still
        // recomputed below.
        if (tag.equals("from")) {
            idFromWallet = walletId;
            binding.btFromWallet.setText(walletName);
            binding.txtCurrencyNameFrom.setText(walletCurrencyName);
            binding.txtCurrencyNameFrom1.setText(walletCurrencyName);

            binding.txtCurrencyNameTransfer.setText(walletCurrencyName);

        } else if (tag.equals("to")) {
            idToWallet = walletId;

            binding.btToWallet.setText(walletName);
            binding.txtCurrencyNameTo.setText(walletCurrencyName);
            binding.txtCurrencyNameTo1.setText(walletCurrencyName);
        }
        // For example, a source ratio of 3.75 and a target ratio of 1 give 3.75, meaning each
        // source unit adds 3.75 target units.
        fromToRatio = getDollarRatio(idFromWallet) / getDollarRatio(idToWallet);
        binding.txtValueTransferCur.setText(String.valueOf(fromToRatio));
    }

    private float getDollarRatio(int walletId) {
        for (WalletWithCurrency walletWithCurrency : walletWithCurrencies) {
            if (walletWithCurrency.getId() == walletId)
                return walletWithCurrency.getRatioToDollar();
        }
        // Zero marks an id that is not in the list.
        return 0;
    }

    private String getCurName(int walletId) {
        for (WalletWithCurrency walletWithCurrency : walletWithCurrencies) {
            if (walletWithCurrency.getId() == walletId)
                return walletWithCurrency.getCurrencyName();
        }
        // Null marks an id that is not in the list, and that null is then passed on to the labels.
        return null;
    }
}
