/*
 * Room data-access interface for the transactions table. Writes match by primary key, and insert
 * skips a row whose key exists. Reads either return LiveData of raw rows or return a one-shot
 * RxJava Single of TransactionView rows sorted newest first, filtered by year, month or day by
 * formatting the stored date with strftime and comparing it to the text argument.
 */
package com.dravora.wallet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomWarnings;
import androidx.room.Update;

import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;

import io.reactivex.Single;

import java.util.List;

/**
 * Room's Transaction annotation is written fully qualified because the imported model class is
 * also named Transaction.
 */
@Dao
public interface TransactionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Transaction transaction);

    @Delete
    void delete(Transaction transaction);

    @Update
    void update(Transaction transaction);

    @Query("select * from transactions")
    LiveData<List<Transaction>> selectAll();

    /**
     * CURSOR_MISMATCH is silenced on this query and those below because the selected columns need
     * not match the result type field for field.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("select * from transactions WHERE subCategoryId = :subCategoryId")
    LiveData<List<Transaction>> selectTransactionsBySubCategoryId(int subCategoryId);

    /**
     * The Single emits the list once and does not refresh; datetime(date) orders by the parsed
     * timestamp.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @androidx.room.Transaction
    @Query("select * from transactions order by datetime(date) desc")
    Single<List<TransactionView>> selectAllTransactionView();

    /**
     * The year must be four digits in text form; rows whose date strftime cannot parse yield NULL
     * and never match.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @androidx.room.Transaction
    @Query("SELECT * FROM transactions WHERE strftime('%Y', date) = :year ORDER BY datetime(date) DESC")
    Single<List<TransactionView>> selectTransactionViewsForYear(String year);

    /**
     * The argument must be zero-padded as year-dash-month, since the comparison is exact text,
     * e.g. a month written without its leading zero matches nothing.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @androidx.room.Transaction
    @Query("SELECT * FROM transactions WHERE strftime('%Y-%m', date) = :monthDate ORDER BY datetime(date) DESC")
    Single<List<TransactionView>> selectTransactionViewsForMonth(String monthDate);

    /**
     * The argument must be year-month-day with zero padding, so time-of-day parts of the stored
     * date are ignored.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @androidx.room.Transaction
    @Query("SELECT * FROM transactions WHERE strftime('%Y-%m-%d', date) = :day ORDER BY datetime(date) DESC")
    Single<List<TransactionView>> selectTransactionViewsForDay(String day);
}
