/*
 * Repository gives the app's screens one object for reading and writing categories, subcategories,
 * currencies, transactions and wallets, handing each request to a DAO taken from
 * WalletsRoomDatabase in the constructor. Reads pass straight through and return the DAO's
 * LiveData or Single unchanged. Writes take one of two paths. Some inserts and deletes are posted
 * to WalletsRoomDatabase.databaseWriteExecutor and return nothing. The other writes wrap the DAO
 * call in an RxJava Completable and report loading, then success or error, through a fresh
 * MutableLiveData on the main thread. Every method uses the DAO fields, so the constructor must
 * finish before any of them runs.
 */
package com.dravora.wallet.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.dao.CategoryDao;
import com.dravora.wallet.dao.CurrencyDao;
import com.dravora.wallet.dao.SubCategoryDao;
import com.dravora.wallet.dao.TransactionDao;
import com.dravora.wallet.dao.WalletDao;
import com.dravora.wallet.database.WalletsRoomDatabase;
import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.util.Resource;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Repository {

    /**
     * The DAO fields are public and not final, so other classes can call a DAO directly or swap it
     * out, and a swapped DAO is used by every later call on this instance.
     */
    public CategoryDao categoryDao;

    public CurrencyDao currencyDao;

    public SubCategoryDao subCategoryDao;

    public TransactionDao transactionDao;

    public WalletDao walletDao;

    /**
     * The database handle is read only in the constructor to pull out the DAOs; no other method
     * touches it.
     */
    private WalletsRoomDatabase walletsRoomDatabase;

    /**
     * All five DAOs come from the same database object, so every method below works against that
     * one database; no assignment depends on another, so their order is free.
     */
    public Repository(Application application) {

        walletsRoomDatabase = WalletsRoomDatabase.getInstance(application);

        categoryDao = walletsRoomDatabase.categoryDao();

        currencyDao = walletsRoomDatabase.currencyDao();

        subCategoryDao = walletsRoomDatabase.subCategoryDao();

        transactionDao = walletsRoomDatabase.transactionDao();

        walletDao = walletsRoomDatabase.walletDao();

    }


    // ########## category ##########

    /**
     * Must be called on the main thread, because setValue runs before anything is subscribed. The
     * observer sees loading with data false, then loading with data true once the insert
     * completes, or error with data false if it fails.
     */
    public MutableLiveData<Resource<Boolean>> insertCategory(Category category) {

        // Each Completable-based method here reports through its own LiveData, so a call made
        // before this insert finishes cannot take its result.
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading......", false));

        // The Action body runs only when subscribe is called below. subscribeOn moves the DAO call
        // onto a computation thread, and observeOn brings onComplete and onError back to the main
        // thread. LiveData.setValue throws when called off the main thread, so dropping observeOn
        // would make both callbacks fail.
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        categoryDao.insert(category);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    // The Disposable is not kept, so the write cannot be cancelled and runs to the
                    // end even if nobody observes the returned LiveData any more.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.loading("sucess", true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped here; the observer gets only the fixed message
                        // and false, so the cause of a failed insert is not recorded by this
                        // class.
                        resource.setValue(Resource.error("error inserting category", false));
                    }
                });
        return resource;

    }

    /**
     * Passes CategoryDao's LiveData through unchanged. Because insertCategory writes on a
     * background thread, a row it adds can only be part of this query's result after its LiveData
     * has reported completion.
     */
    public LiveData<Integer> getLastInsertedId() {
        return categoryDao.getLastInsertedId();
    }

    public void deleteCategory(Category category) {
        // Posts the delete to the shared write executor and returns at once; the caller gets no
        // completion or error signal, unlike the Completable-based methods.
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            categoryDao.delete(category);
        });
    }

    public LiveData<List<Category>> selectAllCategories() {
        return categoryDao.selectAll();
    }
    // ########## end category ##########



    // ########## currency ##########
    public void insertCurrency(Currency currency) {
        // Same fire-and-forget path as deleteCategory: the insert runs later on the write executor
        // and nothing is reported back to the caller.
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            currencyDao.insert(currency);
        });
    }

    public void deleteCurrency(Currency currency) {
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            currencyDao.delete(currency);
        });
    }

    /**
     * Runs the same DAO query as selectCurrencies further down; both return
     * currencyDao.selectAll() as is.
     */
    public LiveData<List<Currency>> selectAllCurrencies() {
        return currencyDao.selectAll();
    }

    /**
     * Reports success or error once the update finishes. Like every method that sets its result
     * directly, it must be called on the main thread.
     */
    public MutableLiveData<Resource<Boolean>> update(Currency currency) {
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading......", false));

        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        currencyDao.update(currency);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion here is reported with Resource.success, while insertCategory
                        // reports it as loading with true, so an observer that handles both
                        // methods has to accept both forms.
                        resource.setValue(Resource.success(true, "success updating currency"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error updating currency", false));
                    }
                });
        return resource;

    }
    // ########## end currency ##########


    // ########## subcategory ##########
    public LiveData<Resource<Boolean>> insert(SubCategory subCategory) {
        // The declared return type is LiveData, so callers can observe the result but cannot set
        // it, unlike the MutableLiveData returned by insertCategory or update(Currency).
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading....", false));
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        subCategoryDao.insert(subCategory);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "success inserting transaction"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error inserting transaction", false));
                    }
                });
        return resource;
    }


    public void delete(SubCategory subCategory) {
        // Subcategory deletion goes through the executor, so unlike insert(SubCategory) it reports
        // nothing back and the caller cannot tell when the row is gone.
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            subCategoryDao.delete(subCategory);
        });
    }

    public LiveData<List<SubCategory>> selectAllSubCategory() {

        // The list comes straight from the DAO; this class adds no filtering or sorting.
        return subCategoryDao.selectAll();
    }

    public LiveData<List<CategoryWithSubCategory>> selectAllCategoryWithSubCategory() {
        return subCategoryDao.selectAllCategoryWithSubCategory();
    }
    // ########## end subcategory ##########


    // ########## transaction ##########
    public MutableLiveData<Resource<Boolean>> insert(Transaction transaction) {
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading....", false));
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        transactionDao.insert(transaction);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "success inserting transaction"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error inserting transaction", false));
                    }
                });
        if (resource.getValue() == null) {
            resource.setValue(Resource.error("error inserting transaction", false));
            return resource;
        }
        return resource;
    }

    public LiveData<Resource<Boolean>> delete(Transaction transaction) {
        // A transaction delete reports its outcome through the returned LiveData, unlike the
        // category, currency, subcategory and wallet deletes, and it reuses the same success and
        // error text as update(Transaction).
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading....", false));
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        transactionDao.delete(transaction);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "success update transaction"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error update transaction", false));
                    }
                });
        return resource;
    }

    public LiveData<List<Transaction>> selectAllTransactions() {
        return transactionDao.selectAll();
    }

    public Single<List<TransactionView>> selectAllTransactionView() {
        // The repository neither subscribes to this Single nor sets schedulers on it, so the
        // caller decides which thread runs the query and which thread handles the list.
        return transactionDao.selectAllTransactionView();
    }

    public LiveData<List<Transaction>> selectTransactionsBySubCategoryId(
            int subCategoryId) {
        // The id is passed to the DAO as given; which rows match is decided entirely by the DAO
        // query.
        return transactionDao.selectTransactionsBySubCategoryId(subCategoryId);
    }

    public MutableLiveData<Resource<Boolean>> update(Transaction transaction) {
        // Same Completable path as insert(Transaction), returned as MutableLiveData, so a caller
        // holding it could overwrite the reported status.
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading....", false));
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        transactionDao.update(transaction);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "success update transaction"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error update transaction", false));
                    }
                });
        return resource;
    }

    // The wallet name is accepted but not passed on to the query.
    public Single<List<TransactionView>> selectTransactionViewsForDay(
            String day, String walletName) {
        return transactionDao.selectTransactionViewsForDay(day);
    }

    public Single<List<TransactionView>> selectTransactionViewsForMonth(
            String month) {
        // The month string reaches the DAO unchanged. This class does no parsing or checking, so
        // its format must already match what the query expects, and the same holds for the year
        // below.
        return transactionDao.selectTransactionViewsForMonth(month);
    }

    public Single<List<TransactionView>> selectTransactionViewsForYear(
            String year) {
        return transactionDao.selectTransactionViewsForYear(year);
    }
    // ########## end transaction ##########


    // ########## wallet ##########
    public void insert(Wallet wallet) {
        // Wallet inserts go through the executor and return nothing, so a caller that needs the
        // new wallet has to watch selectAllWallets or selectWallet.
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            walletDao.insert(wallet);
        });
    }

    public void delete(Wallet wallet) {
        // Like insert(Wallet), the delete is queued and not reported; only update(Wallet) below
        // tells the caller how the write ended.
        WalletsRoomDatabase.databaseWriteExecutor.execute(() -> {
            walletDao.delete(wallet);
        });
    }

    public MutableLiveData<Resource<Boolean>> update(Wallet wallet) {
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading....", false));
        // Wallet updates take the Completable path, so the returned LiveData moves from loading
        // with false to success with true or to error with false.
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        walletDao.update(wallet);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "تم نقل الرصيد بنجاح"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("خطأ حاول مره اخرى", false));
                    }
                });
        return resource;
    }

    public LiveData<List<Wallet>> selectAllWallets() {
        return walletDao.selectAll();
    }

    public LiveData<Wallet> selectWallet(int walletId) {
        // Looks up one wallet by id through the DAO; what the LiveData holds when no wallet has
        // that id depends on WalletDao.
        return walletDao.selectWallet(walletId);
    }

    public LiveData<List<WalletWithCurrency>> selectWalletWithCurrency() {
        // Returns the DAO's wallet-with-currency list directly; no joining is done in this class.
        return walletDao.selectWalletWithCurrency();
    }
    // ########## end wallet ##########


    // ########## currency ##########
    public LiveData<List<Currency>> selectCurrencies() {
        // Same query as selectAllCurrencies; either method gives the caller the same LiveData
        // source.
        return currencyDao.selectAll();
    }
    // ########## end currency ##########


    // ########## main category ##########
    public MutableLiveData<Resource<Boolean>> updateMainCategory(Category category) {
        // Category updates follow the same loading, success and error sequence as update(Currency)
        // and reuse its message text.
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading......", false));

        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        categoryDao.update(category);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        resource.setValue(Resource.success(true, "success updating currency"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error updating currency", false));
                    }
                });
        return resource;
    }
    // ########## end main category ##########


    // ########## sub category ##########
    public LiveData<Resource<Boolean>> updateSubCategory(SubCategory subCategory) {
        MutableLiveData<Resource<Boolean>> resource = new MutableLiveData<>();
        resource.setValue(Resource.loading("loading......", false));

        // The subcategory update is sent to categoryDao.updateSubCat rather than subCategoryDao,
        // so changing how subcategories are updated means changing CategoryDao.
        Completable.fromAction(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        categoryDao.updateSubCat(subCategory);
                    }
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // As with every Completable-based method here, each call gets its own
                        // LiveData, so two quick updates report their results separately and never
                        // overwrite each other's status.
                        resource.setValue(Resource.success(true, "success updating currency"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resource.setValue(Resource.error("error updating currency", false));
                    }
                });
        return resource;
    }
    // ########## end sub category ##########
}
