/*
 * Room data access for the wallets table: plain insert, delete and update by entity, and live
 * queries that read all wallets, one wallet by id, or each wallet joined with its currency.
 */
package com.dravora.wallet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.model.WalletWithCurrency;

import java.util.List;

@Dao
public interface WalletDao {

    @Insert
    void insert(Wallet wallet);

    @Delete
    void delete(Wallet wallet);

    @Update
    void update(Wallet wallet);

    /**
     * Room re-runs this query and emits a new list whenever the wallets table changes.
     */
    @Query("select * from wallets")
    LiveData<List<Wallet>> selectAll();

    @Query("select * from wallets where id = :id")
    LiveData<Wallet> selectWallet(int id);

    /**
     * Each wallet with its currency's name, id and ratio, under WalletWithCurrency's field names.
     */
    @Query("select w.id as id, w.walletName as walletName, w.value as walletBalance, "
            + "c.name as currencyName, c.id as currencyId, c.ratioToDollar as ratioToDollar "
            + "from wallets w inner join currencies c on w.currency_id = c.id")
    LiveData<List<WalletWithCurrency>> selectWalletWithCurrency();
}
