/*
 * Exposes wallet and currency data to a UI layer through a Repository built in the constructor.
 * The insert, delete and update methods pass a Wallet straight through and return nothing. The
 * select methods return the repository's LiveData for the caller to observe. As an
 * AndroidViewModel, it and its repository outlive configuration changes of the screen that owns
 * it.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.repository.Repository;

import java.util.List;

public class AccountsViewModel extends AndroidViewModel {

    Repository repository;
    /**
     * Public and assigned only in selectAllCurrencies, so each call replaces the reference and
     * observers attached to an earlier instance keep watching that one.
     */
    public LiveData<List<Currency>> listCurrenciesLiveData;

    public AccountsViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    /**
     * Returns void, so a caller gets no success or failure signal from this class for wallet
     * writes.
     */
    public void insert(Wallet wallet) {
        repository.insert(wallet);
    }

    public void delete(Wallet wallet) {
        repository.delete(wallet);
    }

    public void update(Wallet wallet) {
        repository.update(wallet);
    }

    public LiveData<List<Wallet>> selectAllWallets() {
        return repository.selectAllWallets();
    }

    public LiveData<List<WalletWithCurrency>> selectWalletWithCurrency(){
        return repository.selectWalletWithCurrency();
    }

    public LiveData<Wallet> selectWallet(int id) {
        return repository.selectWallet(id);
    }

    /**
     * Also stores the returned LiveData in listCurrenciesLiveData, which stays null until this
     * method has been called once.
     */
    public LiveData<List<Currency>> selectAllCurrencies() {
        return listCurrenciesLiveData = repository.selectAllCurrencies();
    }
}
