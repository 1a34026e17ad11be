package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

import java.util.List;

public class TransferBetweenWalletViewModel extends AndroidViewModel {

    Repository repository;

    public TransferBetweenWalletViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<List<Currency>> getCurrencies(){
        return repository.selectCurrencies();
    }

    public LiveData<List<Wallet>> getWallets(){
        return repository.selectAllWallets();
    }

    /**
     * Updates one wallet per call with its own Resource result; a transfer that changes two
     * wallets needs two calls, and nothing here groups them.
     */
    public MutableLiveData<Resource<Boolean>> updateWallet(Wallet wallet) {
        return repository.update(wallet);
    }

    public LiveData<List<WalletWithCurrency>> getWalletsWithCurrencies(){
        return repository.selectWalletWithCurrency();
    }
}
