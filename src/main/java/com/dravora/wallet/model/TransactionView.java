/*
 * Read-only Room view named transactions that joins each transaction to its subcategory, category,
 * wallet and currency. It uses inner joins, so a transaction appears only if all four related rows
 * exist. copyObject makes a deep-enough copy with its own Date, while clone is shallow and shares
 * the Date. equals compares every field, while hashCode uses only the id. Serializable lets a
 * whole row be passed as one value.
 */
package com.dravora.wallet.model;

import androidx.room.DatabaseView;

import java.io.Serializable;
import java.util.Date;

/**
 * The query returns dateTransaction a second time as date, and subCategory_id a second time as
 * subCategoryId. The class has no field named date or subCategoryId.
 */
@DatabaseView(viewName = "transactions", value = "SELECT t.id AS id, t.value AS value, "
        + "t.dateTransaction AS dateTransaction, t.dateTransaction AS date, "
        + "t.subCategory_id AS subCategory_id, t.subCategory_id AS subCategoryId, t.wallet_id AS wallet_id, "
        + "s.name AS subCategoryName, s.img AS img, c.type AS categoryType, "
        + "w.walletName AS walletName, w.value AS walletValue, "
        + "cu.id AS currencyId, cu.name AS currencyName, cu.ratioToDollar AS ratioToDollar "
        + "FROM `Transaction` t INNER JOIN SubCategories s ON t.subCategory_id = s.id "
        + "INNER JOIN categories c ON s.category_id = c.id INNER JOIN wallets w ON t.wallet_id = w.id "
        + "INNER JOIN currencies cu ON w.currency_id = cu.id")
public class TransactionView implements Serializable, Cloneable {
    int id;
    float value;
    Date dateTransaction;
    int subCategory_id;
    int wallet_id;
    String subCategoryName;
    String img;
    String walletName;
    String currencyName;
    /**
     * The wallet's own value column, which comes from wallets.value and not from this transaction.
     */
    float walletValue;
    int currencyId;
    String categoryType;
    /**
     * Taken from currencies.ratioToDollar for the wallet's currency.
     */
    float ratioToDollar;
    /**
     * Unlike the TestView copy, this reads the source's date without a null check, so
     * dateTransaction must be non-null. The copy gets its own Date, while the Strings are shared.
     */
    public static TransactionView copyObject(TransactionView trViewToCopy) {
        TransactionView transactionView = new TransactionView();
        transactionView.setId(trViewToCopy.getId());
        transactionView.setValue(trViewToCopy.getValue());
        transactionView.setDateTransaction(new Date(trViewToCopy.getDateTransaction().getTime()));
        transactionView.setSubCategory_id(trViewToCopy.getSubCategory_id());
        transactionView.setWallet_id(trViewToCopy.getWallet_id());
        transactionView.setSubCategoryName(trViewToCopy.getSubCategoryName());
        transactionView.setImg(trViewToCopy.getImg());
        transactionView.setWalletName(trViewToCopy.getWalletName());
        transactionView.setCurrencyName(trViewToCopy.getCurrencyName());
        transactionView.setWalletValue(trViewToCopy.getWalletValue());
        transactionView.setCurrencyId(trViewToCopy.getCurrencyId());
        transactionView.setCategoryType(trViewToCopy.getCategoryType());
        transactionView.setRatioToDollar(trViewToCopy.getRatioToDollar());

        return transactionView;
    }

    /**
     * Compares all thirteen fields, Strings and the date with equals and numbers with ==. It
     * expects o to be a TransactionView and this instance's date and String fields to be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        TransactionView that = (TransactionView) o;

        if (getId() != that.getId()) return false;
        if (getValue() != that.getValue()) return false;
        if (!getDateTransaction().equals(that.getDateTransaction())) return false;
        if (getSubCategory_id() != that.getSubCategory_id()) return false;
        if (getWallet_id() != that.getWallet_id()) return false;
        if (!getSubCategoryName().equals(that.getSubCategoryName())) return false;
        if (!getImg().equals(that.getImg())) return false;
        if (!getWalletName().equals(that.getWalletName())) return false;
        if (!getCurrencyName().equals(that.getCurrencyName())) return false;
        if (getWalletValue() != that.getWalletValue()) return false;
        if (getCurrencyId() != that.getCurrencyId()) return false;
        if (!getCategoryType().equals(that.getCategoryType())) return false;

        return getRatioToDollar() == that.getRatioToDollar();

    }

    /**
     * Equal views have equal ids, so the id alone keeps hashing consistent with equals.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    /**
     * Shallow: the clone shares the Date object with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public float getRatioToDollar() {
        return ratioToDollar;
    }

    public void setRatioToDollar(float ratioToDollar) {
        this.ratioToDollar = ratioToDollar;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public float getWalletValue() {
        return walletValue;
    }

    public void setWalletValue(float walletValue) {
        this.walletValue = walletValue;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }
}
