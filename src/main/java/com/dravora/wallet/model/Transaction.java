/*
 * Room entity for one transaction row, holding an amount, a date, a subcategory id and a wallet
 * id. Two foreign keys tie subCategory_id to SubCategory.id and wallet_id to Wallet.id. Because
 * both use CASCADE, deleting a subcategory or a wallet also deletes its transactions.
 */
package com.dravora.wallet.model;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Room takes the table name from the class name, Transaction; that word is an SQL keyword, which
 * is why the view query wraps it in backticks.
 */
@Entity(foreignKeys =  {@ForeignKey(entity = SubCategory.class, parentColumns = "id"
                                ,childColumns = "subCategory_id",onDelete = CASCADE),
                        @ForeignKey(entity = Wallet.class, parentColumns = "id"
                                ,childColumns = "wallet_id",onDelete = CASCADE)})

public class Transaction {
    public void setId(int id){
        this.id = id;
    }

    // With autoGenerate, an id of 0 counts as unset on insert, and Room assigns the next key
    // instead.
    @PrimaryKey(autoGenerate = true)
    private int id;
    private float  value;
    private Date dateTransaction;
    private int subCategory_id;
    private int wallet_id;
    // Leaves id at 0, so a newly built transaction gets a generated key when it is inserted.
    public Transaction(float value, Date dateTransaction, int subCategory_id, int wallet_id) {
        this.value = value;
        this.dateTransaction = dateTransaction;
        this.subCategory_id = subCategory_id;
        this.wallet_id = wallet_id;
    }

    public int getId() {
        return id;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public Date getDateTransaction() {
        return dateTransaction;
    }

    public void setDateTransaction(Date dateTransaction) {
        this.dateTransaction = dateTransaction;
    }

    public int getSubCategory_id() {
        return subCategory_id;
    }

    public void setSubCategory_id(int subCategory_id) {
        this.subCategory_id = subCategory_id;
    }

    public int getWallet_id() {
        return wallet_id;
    }

    public void setWallet_id(int wallet_id) {
        this.wallet_id = wallet_id;
    }
}
