/*
 * Shows income and expense totals and a list of transaction rows for a chosen day, month or year,
 * optionally narrowed to one wallet and converted into one chosen currency. onViewCreated puts
 * today's date on the filter buttons and wires the lists and dialog buttons. The first currency
 * list to arrive triggers the first day query. Each dialog callback rewrites its button and either
 * reruns a day, month or year query or re-filters the rows already loaded. Every query result
 * replaces transactionViewList, which is then narrowed by walletId and summed by
 * getTotalIncomeAndExpenses. Deleting a row removes the stored transaction, corrects its wallet
 * balance, then redraws through the same wallet filter.
 */
package com.dravora.wallet.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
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
import com.dravora.wallet.adapters.TransactionAdapter;
import com.dravora.wallet.databinding.StatisticsFragmentBinding;
import com.dravora.wallet.interfaces.OnClickDataFilterDialog;
import com.dravora.wallet.interfaces.OnCurrencyDialogDismiss;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.Constants;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.view.dialog.CurrencyDialog;
import com.dravora.wallet.view.dialog.DaysDialog;
import com.dravora.wallet.view.dialog.MonthDialog;
import com.dravora.wallet.view.dialog.WalletsDialog;
import com.dravora.wallet.view.dialog.YearsDialog;
import com.dravora.wallet.viewModel.StatisticsViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the listener for adapter row clicks, for the day, month, year and wallet filter dialogs,
 * and for currency dialog dismissal, so every dialog result comes back into this fragment's state.
 */
public class StatisticsFragment extends Fragment implements TransactionAdapter.OnRecycleViewTransactionItemClick, OnClickDataFilterDialog, OnCurrencyDialogDismiss {
    StatisticsFragmentBinding binding;

    /**
     * Full result of the latest query, never narrowed by wallet; delete positions index into it
     * and filterForWallet reads from it.
     */
    List<TransactionView> transactionViewList;
    /**
     * Rows of transactionViewList whose wallet id equals walletId, rebuilt by filterForWallet and
     * shown only while walletId is zero or more.
     */
    ArrayList<TransactionView> walletTransactionViewList;
    TransactionAdapter adapterTransactions;
    /**
     * Wallet balance computed by the latest delete, copied onto the remaining rows of that wallet
     * once the wallet update succeeds.
     */
    float walletValue;
    List<WalletWithCurrency> walletWithCurrenciesList;
    List<Currency> currencies;
    /**
     * Totals are expressed in this currency; each currencies emission resets it to the first entry
     * until the currency dialog picks another.
     */
    Currency selectedCurrency;
    Calendar calendar;
    /**
     * Today as year-month-day text with a two-digit month and day, built by getCurrentDayDate and
     * used for the first day query.
     */
    String currentDayDate;

    /**
     * Two-digit month used to build query text, kept apart from btMonth because that button can
     * show a month name instead.
     */
    private String monthInNumber;
    private StatisticsViewModel mViewModel;
    /**
     * Wallet filter label; ALL_ITEMS goes with the negative walletId below, which means rows of
     * every wallet are shown.
     */
    String walletName = Constants.ALL_ITEMS;
    int walletId = -1;
    /** Queries still running; cleared with the view, which they would fill. */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so onDestroyView can destroy the loaded ad with the view.
     */
    private NativeAd nativeAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment system attaches the
        // returned root itself.
        binding = StatisticsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so the callback is removed with the view; it replaces the
        // default back action, so the activity finishes only through the branches of showDialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDialog();
            }
        });


        // A native ad is requested each time the view is created; the listener keeps the ad and
        // hands it to the template view with a transparent background style.
        AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.nativeAd))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        StatisticsFragment.this.nativeAd = nativeAd;
                        // fully transparent white background
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(0x00FFFFFF)).build();
                        binding.myTemplate.setStyles(styles);
                        binding.myTemplate.setNativeAd(nativeAd);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());


        // Must run before the buttons are labelled, because it fills calendar, currentDayDate and
        // monthInNumber.
        getCurrentDayDate();

        // The two-digit day, as the day dialog gives it, since date queries are built from this text.
        binding.btDay.setText(currentDayDate.substring(currentDayDate.length() - 2));
        // Calendar.MONTH is zero-based, hence the plus one; this label has no padding, while
        // monthInNumber keeps the padded form for queries.
        binding.btMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        binding.btYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        binding.btWallet.setText(walletName);

        binding.recycleWallets.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lists wallets; its data comes from the wallet observer below.
        AccountsAdapter adapter = new AccountsAdapter(this);
        binding.recycleWallets.setAdapter(adapter);

        binding.recycleTransactions.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterTransactions = new TransactionAdapter(this);
        binding.recycleTransactions.setAdapter(adapterTransactions);


        // Scoped to this fragment, so the same view model and its data survive a recreated view.
        mViewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);
        // Keeps the latest wallet list for the wallet dialog and pushes it to the wallet list
        // adapter.
        mViewModel.selectWalletWithCurrency().observe(getViewLifecycleOwner(), new Observer<List<WalletWithCurrency>>() {
            @Override
            public void onChanged(List<WalletWithCurrency> walletWithCurrencies) {
                walletWithCurrenciesList = walletWithCurrencies;
                adapter.setData(walletWithCurrenciesList);
            }
        });

        // Each emission resets selectedCurrency to the first entry and reloads today's rows for
        // every wallet, using currentDayDate rather than the current button state.
        mViewModel.selectCurrencies().observe(this.getViewLifecycleOwner(), new Observer<List<Currency>>() {
            @Override
            public void onChanged(List<Currency> currencies) {
                StatisticsFragment.this.currencies = currencies;
                selectedCurrency = currencies.get(0);
                getTransactionViewsForDay(currentDayDate, null);
            }
        });



        // The month button is emptied when all months is chosen, so the day dialog opens only
        // while a single month is selected; it receives the month button's text.
        binding.btDay.setOnClickListener(view12 -> {

                // when month selected
                if (!binding.btMonth.getText().equals("")) {

                    new DaysDialog(this, binding.btMonth.getText().toString())
                            .show(getParentFragmentManager(), "");
                }
        });


        binding.btMonth.setOnClickListener(view1 -> {
            new MonthDialog(this)
                    .show(getParentFragmentManager(), "");
        });


        // The year dialog reads its choices from a string array stored under the key data.
        binding.btYear.setOnClickListener(view13 -> {

            YearsDialog yearsDialog = new YearsDialog(this);
            Bundle args = new Bundle();
            String[] data = {"2022"};
            args.putStringArray("data", data);
            yearsDialog.setArguments(args);
            yearsDialog.show(getParentFragmentManager(), "");
        });


        // The wallet dialog gets the observed wallet list under the key it reads; the cast
        // succeeds only when the observed list is an ArrayList.
        binding.btWallet.setOnClickListener(view14 -> {

            WalletsDialog walletsDialog = new WalletsDialog(this);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("walletWithCurrenciesList", (ArrayList<? extends Parcelable>) walletWithCurrenciesList);
            walletsDialog.setArguments(bundle);
            walletsDialog.show(getParentFragmentManager(), "");
        });


        // The currency dialog gets the currency list and reports the chosen index back through
        // onCurrencyDialogDismiss.
        binding.btCurrency.setOnClickListener(view15 -> {
            CurrencyDialog currencyDialog = new CurrencyDialog(this);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("currencies", (ArrayList<? extends Parcelable>) currencies);
            currencyDialog.setArguments(bundle);
            currencyDialog.show(getParentFragmentManager(), "");
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending queries so their onSuccess cannot write into a destroyed binding; clear
        // rather than dispose keeps the container usable when the view is created again.
        disposables.clear();
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * On back, asks once for a rating, remembered by a flag in the activity's private preferences.
     * The positive button stores the flag and opens the store page without finishing; the negative
     * button finishes the activity. Dismissing the cancelable dialog leaves the activity open and
     * the flag unset. Once the flag is set, back finishes the activity straight away.
     */
    void showDialog() {

        SharedPreferences sharedPreferences = this.requireActivity().getPreferences(Context.MODE_PRIVATE);

        boolean isRated = sharedPreferences.getBoolean("isRated", false);


        if (!isRated) {
            new AlertDialog.Builder(requireContext()).setMessage("اذا اعجبك التطبيق ادعمنا بخمس نجوم")
                    .setCancelable(true)
                    .setPositiveButton("نعم",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    SharedPreferences.Editor editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit();

                                    // The flag is stored before the store is opened, so the prompt
                                    // stays away even if neither launch succeeds.
                                    editor.putBoolean("isRated", true);
                                    editor.apply();

                                    try {
                                        // The market scheme is tried first; any exception from
                                        // startActivity, such as no app handling that scheme,
                                        // falls back to the store's web page.
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=" + requireActivity().getPackageName()));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()));
                                        startActivity(intent);
                                    }
                                }
                            }).setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            requireActivity().finish();
                        }
                    }).create().show();
        } else {
            requireActivity().finish();
        }
    }


    /**
     * Loads one day's rows off the main thread and delivers them on the main thread because they
     * update views. Errors are ignored, and the subscription is disposed of with the view.
     */
    private void getTransactionViewsForDay(String date, String walletName) {
        mViewModel.selectTransactionViewsForDay(date, walletName)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TransactionView>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TransactionView> transactionViews) {
                            // A negative walletId shows every row; otherwise the full result is
                            // still kept and only a filtered copy is shown, so later wallet
                            // changes and deletes need no new query.
                            if (walletId < 0) {
                                transactionViewList = transactionViews;
                                adapterTransactions.setTransactionViewList(transactionViews);
                                getTotalIncomeAndExpenses(transactionViews, selectedCurrency);
                            } else {
                                transactionViewList = transactionViews;
                                walletTransactionViewList = filterForWallet(walletId);
                                adapterTransactions.setTransactionViewList(walletTransactionViewList);
                                getTotalIncomeAndExpenses(walletTransactionViewList, selectedCurrency);
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Takes year and two-digit month text, such as the year followed by -03; delivery, wallet
     * handling and ignored errors match the day query.
     */
    private void getTransactionViewsForMonth(String date) {
        mViewModel.selectTransactionViewsForMonth(date)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TransactionView>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TransactionView> transactionViews) {
                        if (walletId < 0) {
                            transactionViewList = transactionViews;
                            adapterTransactions.setTransactionViewList(transactionViews);
                            getTotalIncomeAndExpenses(transactionViews, selectedCurrency);

                        } else {
                            transactionViewList = transactionViews;
                            walletTransactionViewList = filterForWallet(walletId);
                            adapterTransactions.setTransactionViewList(walletTransactionViewList);
                            getTotalIncomeAndExpenses(walletTransactionViewList, selectedCurrency);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Takes the year text alone; results are handled the same way as the day and month queries.
     */
    private void getTransactionViewsForYear(String date) {
        mViewModel.selectTransactionViewsForYear(date)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TransactionView>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TransactionView> transactionViews) {
                        if (walletId < 0) {
                            transactionViewList = transactionViews;
                            adapterTransactions.setTransactionViewList(transactionViews);
                            getTotalIncomeAndExpenses(transactionViews, selectedCurrency);
                        } else {
                            transactionViewList = transactionViews;
                            walletTransactionViewList = filterForWallet(walletId);
                            adapterTransactions.setTransactionViewList(walletTransactionViewList);
                            getTotalIncomeAndExpenses(walletTransactionViewList, selectedCurrency);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }


    /**
     * Converts each row into the selected currency through both ratios to the dollar and sums by
     * category type. Example: a row of 10 with ratio 2, while the selected currency's ratio is
     * 0.5, adds (2 / 0.5) * 10 = 40. Rows of other category types are skipped, and an empty list
     * shows 0.0 for both totals.
     */
    private void getTotalIncomeAndExpenses(List<TransactionView> transactionViews, Currency selectedCurrency) {
        float expenses = 0;
        float income = 0;

        for (TransactionView transactionView : transactionViews) {

            float value;
            // A row already in the selected currency is taken as is, skipping the ratio division
            // and its float rounding.
            if (transactionView.getCurrencyId() == selectedCurrency.getId()) {

                value = transactionView.getValue();
            } else {
                value = (transactionView.getRatioToDollar() / selectedCurrency.getRatioToDollar()) * transactionView.getValue();
            }

            if (transactionView.getCategoryType().equals(CategoryType.INCOME)) {
                income += value;
            } else if (transactionView.getCategoryType().equals(CategoryType.EXPENSE)) {

                expenses += value;

            }

        }


        // Float text shows at least one decimal, so a total of 40 appears as 40.0.
        binding.txtValueExpenses.setText(String.valueOf(expenses));
        binding.txtValueIncome.setText(String.valueOf(income));

        binding.txtCurrencyExpenses.setText(selectedCurrency.getName());
        binding.txtCurrencyIncome.setText(selectedCurrency.getName());

    }

    /**
     * Pads month and day to two digits so the date text matches the form used in queries. Example:
     * Calendar.MONTH 2 becomes month 3, written 03; day 12 stays 12.
     */
    private void getCurrentDayDate() {

        calendar = Calendar.getInstance();

        String month;
        String day;

        if ((calendar.get(Calendar.MONTH) + 1) < 10) {

            month = "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {

            month = String.valueOf((calendar.get(Calendar.MONTH) + 1));

        }


        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {

            day = "0" + calendar.get(Calendar.DAY_OF_MONTH);
        } else {

            day = String.valueOf((calendar.get(Calendar.DAY_OF_MONTH)));

        }


        currentDayDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;

        // monthInNumber starts as today's padded month, so the first year or day change can build
        // query text before any month is chosen.
        monthInNumber = month;
    }

    /**
     * An income row cannot be deleted while any loaded row of the same wallet is an expense;
     * otherwise a confirmation dialog guards the delete.
     */
    @Override
    public void onRecycleViewTransactionDeleteItemClick(int adapterPosition) {
        // The adapter may show only the chosen wallet's rows, so its position is mapped back into
        // the full list.
        int position = transactionViewList.indexOf(adapterTransactions.getTransactionViewList().get(adapterPosition));


        if (transactionViewList.get(position).getCategoryType().equals(CategoryType.INCOME)) {

            // Only rows in the current query result are checked, so expenses outside the selected
            // period do not block the delete.
            if (isWalletHaveExpenses(transactionViewList.get(position).getWallet_id())) {

                new AlertDialog.Builder(getContext())
                        .setTitle("لا يمكن حذف الدخل حيث انه تم صرف بعضه فى معاملات اخرى ")
                        .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                return;
            }
        }

        new AlertDialog.Builder(getContext())
                .setTitle("هل تريد الحذف فعلا")
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // position was mapped into transactionViewList above, which is the list
                        // deleteTransaction indexes.
                        deleteTransaction(position);
                    }
                })
                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();


    }

    /**
     * Scans the loaded rows and returns true at the first expense with the same wallet id; an
     * empty list gives false.
     */
    private boolean isWalletHaveExpenses(int wallet_id) {

        for (TransactionView transactionView : transactionViewList) {

            if (transactionView.getWallet_id() == wallet_id && transactionView.getCategoryType().equals(CategoryType.EXPENSE)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Rebuilds a Transaction from the row's fields with the row's id, so the delete targets the
     * stored record. On success it reverses the row's effect on its wallet: deleting an expense of
     * 30 from a balance of 100 gives 130, while deleting an income of 30 gives 70. After the
     * wallet update succeeds, the row is removed and the current filter redraws the list and
     * totals.
     */
    private void deleteTransaction(int position) {

        int id = transactionViewList.get(position).getId();
        float value = transactionViewList.get(position).getValue();
        Date dateTransaction = transactionViewList.get(position).getDateTransaction();
        int subCategoryId = transactionViewList.get(position).getSubCategory_id();
        // This local is the row's wallet and shadows the filter field, which the code below
        // reaches through StatisticsFragment.this.
        int walletId = transactionViewList.get(position).getWallet_id();

        Transaction transaction = new Transaction(value, dateTransaction, subCategoryId, walletId);
        transaction.setId(id);

        mViewModel.delete(transaction).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {

                // getData is unboxed here, so the Resource must carry a Boolean.
                if (booleanResource.getData()) {

                    //update wallet
                    String walletName = transactionViewList.get(position).getWalletName();
                    // Starts from the balance stored on the row, which the loop further down keeps
                    // current for other rows of the same wallet.
                    walletValue = transactionViewList.get(position).getWalletValue();
                    int currencyId = transactionViewList.get(position).getCurrencyId();
                    if (transactionViewList.get(position).getCategoryType().equals(CategoryType.EXPENSE)) {
                        walletValue = walletValue + value;
                    } else if (transactionViewList.get(position).getCategoryType().equals(CategoryType.INCOME)) {
                        walletValue = walletValue - value;
                    }

                    Wallet wallet = new Wallet(walletId, walletName, walletValue, currencyId);
                    mViewModel.update(wallet).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                        @Override
                        public void onChanged(Resource<Boolean> booleanResource) {
                            if (booleanResource.getData()) {

                                // Removed before the redraw so the list and totals leave the row
                                // out.
                                transactionViewList.remove(position);
                                // Reapplies the current wallet filter, which resets the adapter
                                // list and totals from transactionViewList without a new query.
                                onWalletDialogClickItem(StatisticsFragment.this.walletId, StatisticsFragment.this.walletName);
                                // Other rows of this wallet still carry the old balance;
                                // refreshing them lets a later delete start from the corrected
                                // value.
                                for (TransactionView view : transactionViewList) {
                                    if (view.getWallet_id() == walletId) {
                                        view.setWalletValue(walletValue);
                                    }
                                }

                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Passes the row the adapter shows at this position to the update screen through the generated
     * navigation action.
     */
    @Override
    public void onRecycleViewTransactionUpdateItemClick(int position) {

        StatisticsFragmentDirections.ActionStatisticsFragmentToUpdateTransactionFragment action = StatisticsFragmentDirections.actionStatisticsFragmentToUpdateTransactionFragment();
        // The row is the one the adapter shows at this position.
        action.setTransactionView(adapterTransactions.getTransactionViewList().get(position));
        NavHostFragment.findNavController(this).navigate(action);

    }

    /**
     * Picks the query scope from the other buttons: all months queries the year, a chosen month
     * and day query that day, and all days queries the month. Day queries here pass no wallet
     * name.
     */
    @Override
    public void onYearDialogClickItem(String selectedYear) {
        binding.btYear.setText(selectedYear);

        //all year
        if (binding.btMonth.getText().equals(Constants.ALL_ITEMS)) {

            getTransactionViewsForYear(selectedYear);

        }// month and day are selected
        else if (!binding.btMonth.getText().equals(Constants.ALL_ITEMS) && !binding.btDay.getText().equals(Constants.ALL_ITEMS)) {

            // monthInNumber is used instead of the month button's text because the button may hold
            // the month's name.
            getTransactionViewsForDay(selectedYear + "-" + monthInNumber + "-" + binding.btDay.getText(), null);

        }// all days of the selected month
        else if (binding.btDay.getText().equals(Constants.ALL_ITEMS)) {
            getTransactionViewsForMonth(selectedYear + "-" + monthInNumber);
        }


    }

    /**
     * Stores the padded month for later query text. All months empties and disables the day button
     * and queries the whole year; a single month re-enables the day button.
     */
    @Override
    public void onMonthDialogClickItem(String monthInNumber, String monthInLetters) {
        binding.btMonth.setText(monthInLetters);
        this.monthInNumber = monthInNumber;

        //all month
        if (monthInLetters.equals(Constants.ALL_ITEMS)) {
            //setText for day and disable it
            binding.btDay.setText("");
            binding.btDay.setEnabled(false);
            getTransactionViewsForYear((String) binding.btYear.getText());

        } else { //enable day
            binding.btDay.setEnabled(true);
            // The day left empty by all months counts as all days.
            if (binding.btDay.getText().equals("")) binding.btDay.setText(Constants.ALL_ITEMS);

            //day is all or not selected
            if (binding.btDay.getText().equals(Constants.ALL_ITEMS)) {

                getTransactionViewsForMonth(binding.btYear.getText() + "-" + monthInNumber);
            } else {

                getTransactionViewsForDay(binding.btYear.getText() + "-" + monthInNumber + "-" + binding.btDay.getText(), null);

            }
        }
    }

    /**
     * All days queries the month; a single day builds year, padded month and day text and passes
     * the wallet button's text as the wallet name.
     */
    @Override
    public void onDayDialogClickItem(String selectedDay) {
        binding.btDay.setText(selectedDay);

        //if all items selected then  other data query it for month in year
        if (binding.btDay.getText().equals(Constants.ALL_ITEMS)) {
            getTransactionViewsForMonth(binding.btYear.getText() + "-" + monthInNumber);
        } else {
            //other wise query it for day in month in year
            getTransactionViewsForDay(binding.btYear.getText() + "-" + monthInNumber + "-" + binding.btDay.getText(), binding.btWallet.getText().toString());
        }


    }

    /**
     * Changes only the filter and redraws from the rows already loaded, with no new query; a
     * negative id shows every row. deleteTransaction also calls this to redraw.
     */
    @Override
    public void onWalletDialogClickItem(int walletId, String walletName) {
        this.walletId = walletId;
        this.walletName = walletName;
        binding.btWallet.setText(walletName);

        if (walletId < 0) {
            adapterTransactions.setTransactionViewList(transactionViewList);
            getTotalIncomeAndExpenses(transactionViewList, selectedCurrency);

        } else {
            walletTransactionViewList = filterForWallet(walletId);
            adapterTransactions.setTransactionViewList(walletTransactionViewList);
            getTotalIncomeAndExpenses(walletTransactionViewList, selectedCurrency);

        }


    }

    /**
     * Builds a new list each call and also stores it in walletTransactionViewList; rows keep their
     * order from transactionViewList, and no match gives an empty list.
     */
    private ArrayList<TransactionView> filterForWallet(int walletId) {
        walletTransactionViewList = new ArrayList<>();
        for (TransactionView transactionView : transactionViewList) {
            if (transactionView.getWallet_id() == walletId) {
                walletTransactionViewList.add(transactionView);
            }

        }

        return walletTransactionViewList;
    }


    /**
     * Selects the currency by its position in the list given to the dialog, relabels the button
     * and recomputes totals over the list currently shown, without a new query.
     */
    @Override
    public void onCurrencyDialogDismiss(int selectedCurrencyPosition) {
        selectedCurrency = currencies.get(selectedCurrencyPosition);
        binding.btCurrency.setText(selectedCurrency.getName());
        if (walletId < 0) {
            getTotalIncomeAndExpenses(transactionViewList, selectedCurrency);

        } else {
            getTotalIncomeAndExpenses(walletTransactionViewList, selectedCurrency);

        }
    }
}
