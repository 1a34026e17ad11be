/*
 * Lets a screen list every Currency and write back one edited Currency through its own Repository.
 * Writes report their outcome through a Resource LiveData.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.Currency;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

import java.util.List;

public class ChangeDollarRatioViewModel extends AndroidViewModel {

    Repository repository;

    public ChangeDollarRatioViewModel(@NonNull Application application) {
        super(application);
        repository= new Repository(application);
    }

    /**
     * Observe the returned LiveData to learn whether the write succeeded; this class keeps no
     * reference to it.
     */
    public MutableLiveData<Resource<Boolean>> update(Currency currency) {
        return repository.update(currency);
    }

    public LiveData<List<Currency>> selectAllCurrencies() {
        return repository.selectAllCurrencies();
    }

}
