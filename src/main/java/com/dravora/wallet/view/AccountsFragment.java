/*
 * Lists the wallets with their currencies, shows a native ad, and routes a tapped wallet according
 * to where the screen was opened from. Both view models are scoped to the activity, so the wallet
 * data and the transaction being edited are shared with other screens of that activity. Live data
 * observers keep walletWithCurrencies and mCurrencies current, and the add-wallet dialog and item
 * taps read those fields. An empty nameOfPreviousFragment opens an edit dialog on tap. Otherwise
 * the previous back-stack destination decides whether the wallet goes back to adding or to
 * updating a transaction.
 */
package com.dravora.wallet.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dravora.wallet.R;
import com.dravora.wallet.adapters.AccountsAdapter;
import com.dravora.wallet.databinding.AccountsFragmentBinding;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.view.dialog.AddWalletDialog;
import com.dravora.wallet.view.dialog.UpdateWalletDialog;
import com.dravora.wallet.viewModel.AccountsViewModel;
import com.dravora.wallet.viewModel.UpdateTransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountsFragment extends Fragment {
    public static AccountsFragment newInstance() {
        return new AccountsFragment();
    }

    AccountsFragmentBinding binding;
    /**
     * Latest list from the view model. Tap positions index into it, matching the list given to the
     * adapter.
     */
    List<WalletWithCurrency> walletWithCurrencies;
    /**
     * Kept as an ArrayList because Bundle.putParcelableArrayList needs that type.
     */
    ArrayList<Currency> mCurrencies;
    /**
     * Empty when the caller passed no argument; it picks the branch in onClickRecycleViewItem.
     */
    String nameOfPreviousFragment;
    private AccountsViewModel mViewModel;
    private UpdateTransactionViewModel updateTransactionViewModel;
    /**
     * Held so onDestroyView can destroy the ad once it has loaded.
     */
    private NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AccountsFragmentBinding.inflate(inflater, container, false);
        // Taken from the activity, not the fragment, so the same instances outlive this view and
        // are shared with sibling fragments.
        mViewModel = new ViewModelProvider(requireActivity()).get(AccountsViewModel.class);
        updateTransactionViewModel = new ViewModelProvider(requireActivity()).get(UpdateTransactionViewModel.class);
        // Requires an arguments Bundle, because fromBundle calls a method on it. A Bundle without
        // the key yields an empty string.
        nameOfPreviousFragment = AccountsFragmentArgs.fromBundle(getArguments()).getNameOfPreviousFragment();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests one native ad with the ad unit id from string resources. The listener below
        // fills the template when the ad arrives.
        AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.nativeAd))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Stored so the ad can be destroyed together with the view.
                        AccountsFragment.this.nativeAd = nativeAd;
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(0x00FFFFFF)).build();
                        binding.myTemplate.setStyles(styles);
                        binding.myTemplate.setNativeAd(nativeAd);
                    }
                })
                .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment so it can report taps through onClickRecycleViewItem.
        final AccountsAdapter adapter = new AccountsAdapter(this);
        binding.recycle.setAdapter(adapter);
        // Tied to the view lifecycle, so updates stop once the view is gone. Each emission
        // replaces the stored list and the adapter data together, which keeps positions aligned.
        mViewModel.selectWalletWithCurrency().observe(getViewLifecycleOwner(), new Observer<List<WalletWithCurrency>>() {
            @Override
            public void onChanged(List<WalletWithCurrency> walletWithCurrencies) {
                AccountsFragment.this.walletWithCurrencies = walletWithCurrencies;
                adapter.setData(walletWithCurrencies);
            }
        });
        mViewModel.selectAllCurrencies().observe(getViewLifecycleOwner(), new Observer<List<Currency>>() {
            @Override
            public void onChanged(List<Currency> currencies) {
                // The cast holds only when the emitted list is an ArrayList.
                mCurrencies = (ArrayList<Currency>) currencies;
            }
        });
        binding.imgAddWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWalletDialog dialog = new AddWalletDialog();
                Bundle bundle = new Bundle();
                // Sends whatever currencies the observer last delivered, under the key the dialog
                // reads.
                bundle.putParcelableArrayList("currencies", mCurrencies);
                dialog.setArguments(bundle);
                dialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        binding.btChangeDollarRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(AccountsFragment.this).navigate(R.id.action_accountsFragment_to_changeDollarRatioFragment);
            }
        });
        binding.btTransformBetweenWalletToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(AccountsFragment.this).navigate(R.id.action_accountsFragment_to_transferBetweenWalletFragment);
            }
        });
    }

    /** The native ad shown in the view goes with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * The position indexes walletWithCurrencies, the same list the adapter shows.
     */
    public void onClickRecycleViewItem(int position) {
        // An empty name means the screen was opened directly, so the tap edits the wallet in a
        // dialog.
        if (nameOfPreviousFragment.equals("")) {
            UpdateWalletDialog updateWalletDialog = new UpdateWalletDialog();
            Bundle bundle = new Bundle();

            bundle.putParcelable("walletWithCurrency", walletWithCurrencies.get(position));
            updateWalletDialog.setArguments(bundle);
            updateWalletDialog.show(requireActivity().getSupportFragmentManager(), "");
        } else if (NavHostFragment.findNavController(this).getPreviousBackStackEntry().getDestination().getId() == R.id.addTransactionFragment) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("walletWithCurrency", walletWithCurrencies.get(position));
            NavHostFragment.findNavController(this).navigate(R.id.action_accountsFragment_to_addTransactionFragment, bundle);
        } else if (NavHostFragment.findNavController(this).getPreviousBackStackEntry().getDestination().getId() == R.id.updateTransactionFragment) {
            AccountsFragmentDirections.ActionAccountsFragmentToUpdateTransactionFragment2 action2 =
                    AccountsFragmentDirections.actionAccountsFragmentToUpdateTransactionFragment2();
            // Copies the chosen wallet's id, balance, name and currency into the shared
            // transaction being edited. The live data must already hold a value.
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue().setWallet_id(walletWithCurrencies.get(position).getId());
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue().setWalletValue(walletWithCurrencies.get(position).getWalletBalance());
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue().setWalletName(walletWithCurrencies.get(position).getWalletName());
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue().setCurrencyName(walletWithCurrencies.get(position).getCurrencyName());
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue().setCurrencyId(walletWithCurrencies.get(position).getCurrencyId());
            // Setting the same object again makes LiveData notify its observers; changing its
            // fields alone would not.
            updateTransactionViewModel.transactionViewUpdatedMutableLiveData.setValue(updateTransactionViewModel.transactionViewUpdatedMutableLiveData.getValue());
            // The action carries no transactionView argument, so the update screen sees the wallet
            // only through the shared view model.
            NavHostFragment.findNavController(this).navigate(action2);

        }
    }
}
