/*
 * Supports editing an existing transaction by keeping its original TransactionView beside a
 * LiveData holding the edited one. Two update overloads forward a Transaction or a Wallet to the
 * Repository and return each write's Resource outcome.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

public class UpdateTransactionViewModel extends AndroidViewModel {

    Repository repository;
    public MutableLiveData<TransactionView> transactionViewUpdatedMutableLiveData =
            new MutableLiveData<>();
    /**
     * Starts as a new empty TransactionView, so it is never null, and it is separate from the
     * edited LiveData so the pre-edit values stay available.
     */
    public TransactionView transactionViewOriginal = new TransactionView();

    public UpdateTransactionViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public MutableLiveData<Resource<Boolean>> update(Transaction transaction){
        return repository.update(transaction);
    }

    /**
     * Java picks this overload when the argument is a Wallet.
     */
    public MutableLiveData<Resource<Boolean>> update(Wallet wallet){
        return repository.update(wallet);
    }
}
