/*
 * Collects an amount, a date, a subcategory and a wallet, stores them as a transaction, and then
 * saves the wallet with its new balance. The picks are kept in an AddTransactionViewModel scoped
 * to the activity, so values from the sections and accounts screens come back as navigation
 * arguments, are merged into it, and are redrawn in onViewCreated. Pressing add first shows a
 * preloaded interstitial ad, and addTransaction runs once that ad is dismissed or fails to show;
 * with no ad loaded it runs at once. addTransaction inserts the transaction, and only when the
 * insert reports success does updateWallet compute and save the new balance, then clear the
 * amount.
 */
package com.dravora.wallet.view;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.dravora.wallet.databinding.AddTransactionFragmentBinding;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.view.dialog.DateFragmentDialog;
import com.dravora.wallet.viewModel.AddTransactionViewModel;

import java.util.Calendar;
import java.util.Date;

public class AddTransactionFragment extends Fragment implements DatePickerDialog.OnDateSetListener{
    AddTransactionFragmentBinding binding;
    AddTransactionViewModel viewModel;
    CategoryWithSubCategory categoryWithSubCategory;
    WalletWithCurrency walletWithCurrency;
    /**
     * Set in updateWallet and read again inside its update observer to refresh the shown balance,
     * so it must hold the value that was saved.
     */
    float walletNewBalance;
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show; btAdd
     * uses it to decide whether to add now or after the ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Kept so onDestroyView can release it.
     */
    private NativeAd nativeAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = AddTransactionFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read only on first creation; after a restore these fields stay null and
        // the screen relies on what the activity-scoped ViewModel still holds.
        if (savedInstanceState == null) {
            AddTransactionFragmentArgs args = AddTransactionFragmentArgs.fromBundle(getArguments());
            categoryWithSubCategory = args.getCategoryWithSubCategory();
            // Read straight from the bundle under the same key that AddTransactionFragmentArgs
            // uses for the wallet.
            walletWithCurrency = getArguments().getParcelable("walletWithCurrency");
        }
//ads
    AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.nativeAd))
        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                AddTransactionFragment.this.nativeAd = nativeAd;
                // fully transparent white background
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(0x00FFFFFF)).build();
                binding.myTemplate.setStyles(styles);
                binding.myTemplate.setNativeAd(nativeAd);
            }
        })
        .build();
    // A native ad is requested each time the view is created, and the listener above fills
    // myTemplate when it arrives.
    adLoader.loadAd(new AdRequest.Builder().build());

    // Preloaded here only, so after one ad has been shown, later presses of add save directly.
    loadInterstitialAd();
    //end ads

        viewModel = new ViewModelProvider(requireActivity()).get(AddTransactionViewModel.class);

        // Back always navigates to the statistics screen instead of popping the stack; tying the
        // callback to the view lifecycle removes it with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
               NavHostFragment.findNavController(AddTransactionFragment.this).navigate(R.id.action_addTransactionFragment_to_statisticsFragment);
            }
        });

        // Only a non-null argument overwrites the ViewModel, so coming back with just a new wallet
        // keeps the earlier subcategory, and the reverse.
        if (categoryWithSubCategory != null) {
            viewModel.categoryWithSubCategoryMutableLiveData.setValue(categoryWithSubCategory);
        }

        if (walletWithCurrency != null) {
            viewModel.walletWithCurrencyMutableLiveData.setValue(walletWithCurrency);
        }

        // A stored zero counts as no value, so the field stays empty rather than showing "0.0".
        if (viewModel.transactionValueLiveData.getValue() != null && viewModel.transactionValueLiveData.getValue() != 0) {
            binding.edtValue.setText(viewModel.transactionValueLiveData.getValue().toString());
        }


        if (viewModel.dateTransactionLiveData.getValue() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(viewModel.dateTransactionLiveData.getValue());
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so month index 2 with day 5 is shown as "5/3/"
            // followed by the year.
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            binding.txtCalender.setText(day + "/" + month + "/" + year);
        }

        if (viewModel.categoryWithSubCategoryMutableLiveData.getValue() != null) {
            binding.txtSection.setText(viewModel.categoryWithSubCategoryMutableLiveData.getValue().getSubcategoryName());
        }

        // The balance, value and currency views become visible only once a wallet is known.
        if (viewModel.walletWithCurrencyMutableLiveData.getValue() != null) {
            WalletWithCurrency walletWithCurrency = viewModel.walletWithCurrencyMutableLiveData.getValue();
            binding.txtBalance.setVisibility(View.VISIBLE);
            binding.txtWalletValue.setVisibility(View.VISIBLE);
            binding.txtCurrency.setVisibility(View.VISIBLE);
            binding.txtWalletValue.setText(String.valueOf(walletWithCurrency.getWalletBalance()));
            binding.txtWalletName.setText(viewModel.walletWithCurrencyMutableLiveData.getValue().getWalletName());
            binding.txtCurrency.setText(walletWithCurrency.getCurrencyName());

        }


        binding.edtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field keeps the last value.
                // addTransaction therefore checks the field text as well as the ViewModel value.
                // A partly typed number, such as "." alone, leaves no value to add.
                if (!s.toString().equals("")) {
                    try {
                        // For example "12.5" stores 12.5f, while text that does not parse, such as
                        // "-", stores null so addTransaction will not proceed.
                        viewModel.transactionValueLiveData.setValue(Float.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        viewModel.transactionValueLiveData.setValue(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.lnSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTransactionFragmentDirections.ActionAddTransactionFragmentToSectionsFragment direction = AddTransactionFragmentDirections.
                    actionAddTransactionFragmentToSectionsFragment();
                direction.setNameOfPreviousFragment("addTransaction");
                Navigation.findNavController(v).navigate(direction);
            }
        });

        binding.lnWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTransactionFragmentDirections.ActionAddTransactionFragmentToAccountsFragment directions = AddTransactionFragmentDirections.
                     actionAddTransactionFragmentToAccountsFragment();
                directions.setNameOfPreviousFragment("addTransaction");
                Navigation.findNavController(v).navigate(directions);
            }
        });

    // With an ad loaded, the add is deferred to the ad's full-screen callback in
    // loadInterstitialAd rather than done here.
    binding.btAdd.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(requireActivity());
            } else {
                addTransaction();
            }
        }
    });

        binding.lnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is handed this fragment, which implements OnDateSetListener, so the
                // chosen date returns through onDateSet.
                DateFragmentDialog dateFragmentDialog = new DateFragmentDialog(AddTransactionFragment.this);
                dateFragmentDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });

    }

    /**
     * Returns without a message unless subcategory, wallet, non-empty field text, parsed value and
     * date are all present.
     */
    private void addTransaction() {
        if (viewModel.categoryWithSubCategoryMutableLiveData.getValue() != null
                && viewModel.walletWithCurrencyMutableLiveData.getValue() != null
                && !TextUtils.isEmpty(binding.edtValue.getText().toString())
                && viewModel.transactionValueLiveData.getValue() != null
                && viewModel.dateTransactionLiveData.getValue() != null) {

            // Only an expense larger than the balance is refused; for example, with a balance of
            // 50 an expense of 80 shows the toast, an expense of exactly 50 goes through, and
            // income of 80 is never refused.
            if (viewModel.transactionValueLiveData.getValue() > viewModel.walletWithCurrencyMutableLiveData.getValue().getWalletBalance()
                    && viewModel.categoryWithSubCategoryMutableLiveData.getValue().getType().equals(CategoryType.EXPENSE)) {
                Toast.makeText(getActivity(), "ليس عندك رصيد كافى للاتمام المعامله", Toast.LENGTH_SHORT).show();
            } else {

                int categoryId = viewModel.categoryWithSubCategoryMutableLiveData.getValue().getSubcategoryId();
                int walletId = viewModel.walletWithCurrencyMutableLiveData.getValue().getId();
                Date date = viewModel.dateTransactionLiveData.getValue();

                // The amount is parsed again from the field text; updateWallet runs only when the
                // insert's Resource reports true.
                viewModel.insert(new Transaction(Float.parseFloat(binding.edtValue.getText().toString()), date,
                        categoryId, walletId)).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        if (booleanResource.getData()) {
                            updateWallet();
                        }
                    }
                });
            }
        }
    }
    /**
     * Both the dismiss and the failed-show paths clear the field first and then call
     * addTransaction, so a press of add is always carried out after the ad. A failed load leaves
     * the field null and btAdd adds directly.
     */
    private void loadInterstitialAd () {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(requireContext(), getString(R.string.Intertial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                addTransaction();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                mInterstitialAd = null;
                                addTransaction();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Income adds and expense subtracts; for example, a balance of 100 with an expense of 30 gives
     * 70. Any other type leaves the 0 set on the next line.
     */
    private void updateWallet() {
        walletNewBalance =0;
        float walletBalance = viewModel.walletWithCurrencyMutableLiveData.getValue().getWalletBalance();
        // Still holds the inserted amount, because it is cleared only after the wallet update
        // succeeds.
        float valueOfTransaction = viewModel.transactionValueLiveData.getValue();

        if (viewModel.categoryWithSubCategoryMutableLiveData.getValue().getType().equals(CategoryType.INCOME)) {
            walletNewBalance = walletBalance + valueOfTransaction;
        } else if (viewModel.categoryWithSubCategoryMutableLiveData.getValue().getType().equals(CategoryType.EXPENSE)) {
            walletNewBalance = walletBalance - valueOfTransaction;
        }

        int id = viewModel.walletWithCurrencyMutableLiveData.getValue().getId();
        String name = viewModel.walletWithCurrencyMutableLiveData.getValue().getWalletName();
        int currencyId = viewModel.walletWithCurrencyMutableLiveData.getValue().getCurrencyId();

        // The wallet is rebuilt from the selected wallet's id, name and currency id, with only the
        // balance changed.
        viewModel.update(new Wallet(id, name, walletNewBalance, currencyId)).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                if (booleanResource.getData()) {
                    Toast.makeText(getActivity(), "تم الاضافة بنجاح", Toast.LENGTH_SHORT).show();
                    binding.txtWalletValue.setText(String.valueOf(walletNewBalance));
                    // Clearing the field fires onTextChanged with empty text, which skips the
                    // ViewModel, so the value is cleared by hand next.
                    binding.edtValue.setText("");
                    viewModel.transactionValueLiveData.setValue(null);
                    // Updating the cached wallet makes the next transaction check and add against
                    // the new balance without reloading the wallet.
                    viewModel.walletWithCurrencyMutableLiveData.getValue().setWalletBalance(walletNewBalance);
                }
            }
        });
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        viewModel.dateTransactionLiveData.setValue(calendar.getTime());
        binding.txtCalender.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
    }

    /** The native ad shown in the view goes with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (nativeAd != null) nativeAd.destroy();
    }

    @Override
    public void onDestroy() {
        // Only the wallet is cleared from the shared ViewModel, so a new add screen starts without
        // a wallet unless one is passed; the subcategory, amount and date are kept.
        super.onDestroy();
        if (viewModel != null) {
            if (viewModel.walletWithCurrencyMutableLiveData.getValue() != null) {
                viewModel.walletWithCurrencyMutableLiveData.setValue(null);
            }
        }
    }

}
