/*
 * Runs the screen for editing one saved transaction. The transaction arrives as a navigation
 * argument and is placed in an activity-scoped view model, which also keeps an untouched copy as
 * the baseline. Amount and date edits are written straight into the held object, and the wallet
 * and section rows navigate to picker screens. The update button first shows an interstitial ad if
 * one has loaded, and closing the ad (or failing to show it) runs updateTransaction.
 * updateTransaction saves the transaction, then rewrites one or two wallet balances through
 * chained LiveData observers, and finally navigates to statistics.
 */
package com.dravora.wallet.view;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dravora.wallet.R;
import com.dravora.wallet.databinding.UpdateTransactionFragmentBinding;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.DataConverter;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.view.dialog.DateFragmentDialog;
import com.dravora.wallet.viewModel.UpdateTransactionViewModel;

import java.util.Calendar;
import java.util.Date;

public class UpdateTransactionFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Obtained from the activity, so the same instance outlives this fragment's view while the
     * user visits the wallet and section screens and comes back.
     */
    private UpdateTransactionViewModel mViewModel;

    UpdateTransactionFragmentBinding binding;
    /**
     * Balances computed in updateTransaction. They are fields so the nested observer callbacks can
     * read and change them after the enclosing call has returned.
     */
    float walletOriginalNewValue, walletSelectedNewValue;
    TransactionView transactionView;
    /**
     * Non-null only while a loaded ad has not yet been shown or failed to show. The update button
     * checks it to decide whether to show the ad or save at once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Kept so onDestroyView can destroy the ad shown in the template.
     */
    private NativeAd nativeAd;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        binding = UpdateTransactionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider( requireActivity()).get(UpdateTransactionViewModel.class);

        // fromBundle stores null when the key is missing, so this is null once the argument has
        // been removed further down.
        transactionView = UpdateTransactionFragmentArgs.fromBundle(getArguments()).getTransactionView();
        //init native Ad
        AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.nativeAd)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                UpdateTransactionFragment.this.nativeAd = nativeAd;
                // A colour with alpha zero makes the template background fully transparent.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(0x00FFFFFF)).build();
                binding.myTemplate.setStyles(styles);
                binding.myTemplate.setNativeAd(nativeAd);

            }
        })

                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

        // Loading starts as the view is created, so an ad may be ready by the time the update
        // button is pressed.
        loadInterstitialAd();
        //handle back pressed
        requireActivity().getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(UpdateTransactionFragment.this).navigate(R.id.action_updateTransactionFragment_to_statisticsFragment);
            }
        });
        // When the view is created with a non-null argument, the live value is reset to it. A
        // separate baseline is kept that updateTransaction compares against and whose amount it
        // reverses from the wallet. The argument is then dropped, since the live value is edited
        // in place: a view recreated on return from another screen keeps the edits and the baseline.
        if (transactionView != null) {
            mViewModel.transactionViewUpdatedMutableLiveData.setValue(transactionView);
            mViewModel.transactionViewOriginal = TransactionView.copyObject(transactionView);
            getArguments().remove("transactionView");
        }

        binding.lnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UpdateTransactionFragmentDirections.ActionUpdateTransactionFragmentToAccountsFragment action =
                        UpdateTransactionFragmentDirections.actionUpdateTransactionFragmentToAccountsFragment();
                // The string travels as the action's nameOfPreviousFragment bundle argument.
                action.setNameOfPreviousFragment("updateTransaction");
                Navigation.findNavController(v).navigate(action);
            }
        });
        binding.lnSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTransactionFragmentDirections.ActionUpdateTransactionFragmentToSectionsContainerFragment action =
                        UpdateTransactionFragmentDirections.actionUpdateTransactionFragmentToSectionsContainerFragment();
                action.setNameOfPreviousFragment("updateTransaction");
                Navigation.findNavController(v).navigate(action);
            }
        });

        binding.edtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field keeps the last amount. The amount
                // is written into the held object in place, not through setValue on the LiveData.
                // Observers therefore don't fire, and the observer's setText never loops back into
                // this watcher.
                // A partly typed number, such as "." alone, keeps the last amount too.
                if (!s.toString().equals(""))
                    try {
                        mViewModel.transactionViewUpdatedMutableLiveData.getValue().setValue(Float.valueOf(s.toString()));
                    } catch (NumberFormatException ignored) {
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.lnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this fragment, which implements DatePickerDialog.OnDateSetListener
                // through onDateSet below.
                new DateFragmentDialog(UpdateTransactionFragment.this).show(getActivity().getSupportFragmentManager(), "");
            }
        });

        // Bound to the view lifecycle. LiveData delivers its current value when the observer
        // becomes active, so a view recreated after a picker screen is refilled from the view
        // model.
        mViewModel.transactionViewUpdatedMutableLiveData.observe(getViewLifecycleOwner(), new Observer<TransactionView>() {
            @Override
            public void onChanged(TransactionView transactionView) {
                // Setting the text fires the TextWatcher above. The watcher writes the same amount
                // back into the held object.
                binding.edtValue.setText(String.valueOf(transactionView.getValue()));
                binding.txtSection.setText(transactionView.getSubCategoryName());
                binding.txtWalletName.setText(transactionView.getWalletName());
                binding.txtWalletValue.setText(String.valueOf(transactionView.getWalletValue()));
                binding.txtCurrency.setText(transactionView.getCurrencyName());

                Date date = transactionView.getDateTransaction();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH is zero-based, hence the +1. Day 7 of month index 0 shows as
                // "7/1/" followed by the year.
                binding.txtCalender.setText(calendar.get(Calendar.DATE)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR));
            }
        });


        binding.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an ad, the save is deferred to the ad's full-screen callback. Without one,
                // it runs immediately.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(requireActivity());
                } else {
                    updateTransaction();
                }
            }
        });

    }

    private void updateTransaction() {
        // Compares the edited value with the baseline using TransactionView.equals. When they are
        // equal, nothing is written and only a short toast is shown.
        if (mViewModel.transactionViewOriginal.equals(mViewModel.transactionViewUpdatedMutableLiveData.getValue())) {
            Toast.makeText(requireContext(), "لم يحدث اى تغييرات", Toast.LENGTH_SHORT).show();
            return;
        }
        TransactionView transactionViewUpdated = mViewModel.transactionViewUpdatedMutableLiveData.getValue();
        TransactionView transactionViewOriginal = mViewModel.transactionViewOriginal;
        // Built from the edited amount, date, subcategory and wallet. The existing id is set on it
        // so the update targets the same transaction.
        Transaction transaction = new Transaction(transactionViewUpdated.getValue(),
                transactionViewUpdated.getDateTransaction(),
                transactionViewUpdated.getSubCategory_id(),
                transactionViewUpdated.getWallet_id());
        transaction.setId(transactionViewUpdated.getId());
        // Wallet writes start only after this update reports true. Each later write is likewise
        // chained on the previous one's result.
        mViewModel.update(transaction).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.getData().equals(true)) {
                    // Same wallet: one write with the net change, starting from the balance in the
                    // edited view. For example, balance 100, old expense 30 and new income 50:
                    // reversing gives 130, and applying the new amount gives 180.
                    if (transactionViewUpdated.getWallet_id() == transactionViewOriginal.getWallet_id()){
                        Wallet wallet = new Wallet(transactionViewUpdated.getWallet_id(),
                                transactionViewUpdated.getWalletName(),
                                transactionViewUpdated.getWalletValue(),
                                transactionViewUpdated.getCurrencyId());
                        walletOriginalNewValue = wallet.getValue();
                        // A category type other than INCOME or EXPENSE leaves the balance
                        // unchanged in both the reverse and the apply step.
                        if (transactionViewOriginal.getCategoryType().equals(CategoryType.INCOME)) {
                            walletOriginalNewValue = walletOriginalNewValue - transactionViewOriginal.getValue();
                        } else if (transactionViewOriginal.getCategoryType().equals(CategoryType.EXPENSE)) {
                            walletOriginalNewValue = walletOriginalNewValue + transactionViewOriginal.getValue();
                        }
                        if (transactionViewUpdated.getCategoryType().equals(CategoryType.INCOME)) {
                            walletOriginalNewValue = walletOriginalNewValue + transactionViewUpdated.getValue();
                        } else if (transactionViewUpdated.getCategoryType().equals(CategoryType.EXPENSE)) {
                            walletOriginalNewValue = walletOriginalNewValue - transactionViewUpdated.getValue();
                        }
                        wallet.setValue(walletOriginalNewValue);
                        mViewModel.update(wallet).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                            @Override
                            public void onChanged(Resource<Boolean> bResource) {
                                if (bResource.getData().equals(true)) {
                                    // The label is set directly because the balance is not written
                                    // back into the observed TransactionView.
                                    binding.txtWalletValue.setText(String.valueOf(walletOriginalNewValue));
                                    Toast.makeText(getActivity(), "تم التحديث بنجاح", Toast.LENGTH_SHORT).show();
                                    NavHostFragment.findNavController(UpdateTransactionFragment.this)
                                            .navigate(R.id.action_updateTransactionFragment_to_statisticsFragment);
                                }
                            }
                        });
                    } else {
                        // Different wallets: the old wallet gets the old amount reversed, and the
                        // newly selected wallet gets the new amount applied. For example, old
                        // wallet 200 with old expense 40 becomes 240, and selected wallet 80 with
                        // new expense 40 becomes 40.
                        Wallet walletOriginal = new Wallet(transactionViewOriginal.getWallet_id(),
                                transactionViewOriginal.getWalletName(),
                                transactionViewOriginal.getWalletValue(),
                                transactionViewOriginal.getCurrencyId());
                        Wallet walletSelected = new Wallet(transactionViewUpdated.getWallet_id(),
                                transactionViewUpdated.getWalletName(),
                                transactionViewUpdated.getWalletValue(),
                                transactionViewUpdated.getCurrencyId());
                        walletOriginalNewValue = walletOriginal.getValue();
                        walletSelectedNewValue = walletSelected.getValue();
                        if (transactionViewOriginal.getCategoryType().equals(CategoryType.EXPENSE)) {
                            walletOriginalNewValue = walletOriginalNewValue + transactionViewOriginal.getValue();
                        }
                        if (transactionViewOriginal.getCategoryType().equals(CategoryType.INCOME))
                            walletOriginalNewValue = walletOriginalNewValue - transactionViewOriginal.getValue();

                        walletOriginal.setValue(walletOriginalNewValue);
                        // The selected wallet's write happens only inside this callback, after the
                        // original wallet has saved successfully.
                        mViewModel.update(walletOriginal).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                            @Override
                            public void onChanged(Resource<Boolean> bResource) {
                                if (bResource.getData().equals(true)) {
                                    if (transactionViewUpdated.getCategoryType().equals(CategoryType.EXPENSE))
                                        walletSelectedNewValue = walletSelectedNewValue - transactionViewUpdated.getValue();
                                    if (transactionViewUpdated.getCategoryType().equals(CategoryType.INCOME))
                                        walletSelectedNewValue = walletSelectedNewValue + transactionViewUpdated.getValue();

                                    walletSelected.setValue(walletSelectedNewValue);
                                        mViewModel.update(walletSelected).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                                            @Override
                                            public void onChanged(Resource<Boolean> bResource) {
                                                if (bResource.getData().equals(true)) {
                                                    Toast.makeText(getActivity(), "تم التحديث بنجاح", Toast.LENGTH_SHORT).show();
                                                    NavHostFragment.findNavController(UpdateTransactionFragment.this).navigate(R.id.action_updateTransactionFragment_to_statisticsFragment);
                                                }
                                            }
                                        });
                                    }
                             }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are replaced; the time-of-day fields keep the current time. The
        // month comes zero-based from the DatePicker, matching Calendar.
        calendar.set(year, month, dayOfMonth);
        Date date = calendar.getTime();
        // Written in place without setValue, so the observer does not refresh the UI. The label is
        // therefore updated here directly.
        mViewModel.transactionViewUpdatedMutableLiveData.getValue().setDateTransaction(date);
        binding.txtCalender.setText(DataConverter.fromDateToString(date));
    }

    /** The native ad shown in the view goes with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad may never have loaded, hence the null check.
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * Requests an interstitial ad. On load, the ad is stored and given a full-screen callback.
     * Whether the ad is dismissed or fails to show, the field is cleared and the save runs, so a
     * later button press saves without an ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                requireContext(),
                getString(R.string.Intertial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Set the FullScreenContentCallback for handling ad events
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                updateTransaction();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                mInterstitialAd = null;
                                updateTransaction();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the field null makes the update button save directly.
                        mInterstitialAd = null;
                    }
                });
    }

}
