/*
 * Parcelable holder for a wallet's id, name and balance together with its currency's name, id and
 * ratio to the dollar. writeToParcel and the Parcel constructor must use the same order and types:
 * int, String, float, String, int, float. If one changes without the other, fields are read from
 * the wrong positions. Android calls CREATOR to rebuild instances on the receiving side.
 */
package com.dravora.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletWithCurrency implements Parcelable {

    int id;
    String walletName ;
    float walletBalance;
    String currencyName;
    int currencyId;
    float ratioToDollar;

    public float getRatioToDollar() {
        return ratioToDollar;
    }

    public void setRatioToDollar(float ratioToDollar) {
        this.ratioToDollar = ratioToDollar;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * Builds an empty wallet whose fields are then filled in through the setters.
     */
    public WalletWithCurrency() {
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public float getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(float walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currency) {
        this.currencyName = currency;
    }



    /**
     * Android uses this to rebuild single objects from a Parcel and to allocate arrays of them.
     */
    public static final Creator<WalletWithCurrency> CREATOR = new Creator<WalletWithCurrency>() {
        @Override
        public WalletWithCurrency createFromParcel(Parcel in) {
            return new WalletWithCurrency(in);
        }

        @Override
        public WalletWithCurrency[] newArray(int size) {
            return new WalletWithCurrency[size];
        }
    };

    /**
     * The reads mirror writeToParcel exactly, so each value returns to the field it came from.
     */
    protected WalletWithCurrency(Parcel in) {
        id = in.readInt();
        walletName = in.readString();
        walletBalance = in.readFloat();
        currencyName = in.readString();
        currencyId = in.readInt();
        ratioToDollar = in.readFloat();

    }

    /**
     * flags is not used; the six fields are written in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(walletName);
        dest.writeFloat(walletBalance);
        dest.writeString(currencyName);
        dest.writeInt(currencyId);
        dest.writeFloat(ratioToDollar);

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
