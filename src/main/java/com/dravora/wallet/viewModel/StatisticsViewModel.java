/*
 * Supplies data for statistics views in two styles. Wallets and currencies come as LiveData that
 * observers keep receiving. Transaction views come as RxJava Single, which emits one list or an
 * error per subscription and does not refresh when data changes. Deleting a transaction and
 * updating a wallet return Resource LiveData with the outcome, all through one Repository created
 * in the constructor.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

import io.reactivex.Single;

import java.util.List;

public class StatisticsViewModel extends AndroidViewModel {

    Repository repository;

    public StatisticsViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<List<WalletWithCurrency>> selectWalletWithCurrency() {
        return repository.selectWalletWithCurrency();
    }

    public LiveData<List<Currency>> selectCurrencies() {
        return repository.selectCurrencies();
    }

    /**
     * Because this is a Single, a caller must subscribe again, for example after delete or update,
     * to see fresh rows.
     */
    public Single<List<TransactionView>> selectAllTransactionView() {
        return repository.selectAllTransactionView();
    }

    /**
     * Returns read-only LiveData, and any wallet balance change is a separate update call made by
     * the caller.
     */
    public LiveData<Resource<Boolean>> delete(Transaction transaction) {
        return repository.delete(transaction);
    }

    public MutableLiveData<Resource<Boolean>> update(Wallet wallet) {
        return repository.update(wallet);
    }

    /**
     * day and walletName pass through unchanged, so their expected format is whatever the
     * repository's query matches.
     */
    public Single<List<TransactionView>> selectTransactionViewsForDay(String day, String walletName) {
        return repository.selectTransactionViewsForDay(day, walletName);
    }

    /**
     * Takes only a period string, with no wallet filter, unlike the per-day query.
     */
    public Single<List<TransactionView>> selectTransactionViewsForMonth(String month) {
        return repository.selectTransactionViewsForMonth(month);
    }

    public Single<List<TransactionView>> selectTransactionViewsForYear(String year) {
        return repository.selectTransactionViewsForYear(year);
    }
}
