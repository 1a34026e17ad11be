/*
 * Plain holder for a transaction together with its subcategory, wallet, currency and category
 * fields, read and written through getters and setters. There are two ways to copy it. copyObject
 * builds a new instance field by field and gives the copy its own Date. clone uses Object.clone,
 * which is shallow, so the original and the clone share one Date object. The fields are
 * package-private, so code in the same package can read and write them without the setters.
 */
package com.dravora.wallet.model;

import java.util.Date;

/**
 * Implementing Cloneable is what lets super.clone succeed instead of throwing
 * CloneNotSupportedException.
 */
public class TestView implements Cloneable {
    int id;
    float value;
    Date dateTransaction;
    int subCategory_id;
    int wallet_id;
    String subCategoryName;
    String img;
    String walletName;
    String currencyName;
    float walletValue;
    int currencyId;
    String categoryType;
    /**
     * trViewToCopy must not be null, since the first getter call would throw. The Strings are
     * shared, which is harmless because Strings cannot change.
     */
    public static TestView copyObject(TestView trViewToCopy){
        TestView testView = new TestView();
        testView.setId(trViewToCopy.getId());
        testView.setValue(trViewToCopy.getValue());
        // Date is mutable, so the copy gets its own.
        testView.setDateTransaction(trViewToCopy.getDateTransaction() == null ? null : new Date(trViewToCopy.getDateTransaction().getTime()));
        testView.setSubCategory_id(trViewToCopy.getSubCategory_id());
        testView.setWallet_id(trViewToCopy.getWallet_id());
        testView.setSubCategoryName(trViewToCopy.getSubCategoryName());
        testView.setImg(trViewToCopy.getImg());
        testView.setWalletName(trViewToCopy.getWalletName());
        testView.setCurrencyName(trViewToCopy.getCurrencyName());
        testView.setWalletValue(trViewToCopy.getWalletValue());
        testView.setCurrencyId(trViewToCopy.getCurrencyId());
        testView.setCategoryType(trViewToCopy.getCategoryType());
        return testView;
    }
    /**
     * Shallow copy: changing the Date through one instance, for example with setTime, also changes
     * it in the other, whereas copyObject avoids this.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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
