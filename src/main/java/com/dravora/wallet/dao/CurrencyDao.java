/*
 * Room data-access interface for currencies: insert skips a row whose key already exists, delete
 * and update match rows by primary key, and selectAll returns a LiveData list that refreshes after
 * each change to the table.
 */
package com.dravora.wallet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dravora.wallet.model.Currency;

import java.util.List;

@Dao
public interface CurrencyDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Currency currency);

    @Delete
    void delete(Currency currency);

    @Update
    void update(Currency currency);

    @Query("select * from currencies")
    LiveData<List<Currency>>  selectAll();
}
