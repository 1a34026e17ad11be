/*
 * Holds the in-progress values of a new transaction in four MutableLiveData fields: date, category
 * with subcategory, wallet with currency, and amount. The UI writes and observes these fields, and
 * they survive configuration changes with the view model. insert and update forward to a
 * per-instance Repository and return its Resource LiveData so the caller can watch each write's
 * outcome.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

import java.util.Date;

public class AddTransactionViewModel extends AndroidViewModel {

    Repository repository;
    /**
     * Starts empty, so getValue returns null until the UI sets it, which holds for all four
     * fields.
     */
    public MutableLiveData<Date> dateTransactionLiveData = new MutableLiveData<>();
    public MutableLiveData<CategoryWithSubCategory> categoryWithSubCategoryMutableLiveData =
            new MutableLiveData<>();
    public MutableLiveData<WalletWithCurrency> walletWithCurrencyMutableLiveData =
            new MutableLiveData<>();
    public MutableLiveData<Float> transactionValueLiveData = new MutableLiveData<>();

    public AddTransactionViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public MutableLiveData<Resource<Boolean>> insert(Transaction transaction){
        return repository.insert(transaction);
    }

    /**
     * Independent of insert here; nothing in this class ties a transaction insert to the matching
     * wallet update, so the caller decides their order.
     */
    public MutableLiveData<Resource<Boolean>> update(Wallet wallet){
        return repository.update(wallet);
    }
}
