/*
 * A Room entity for the wallets table that can also travel as a Parcel, writing and reading its
 * four fields in one fixed order.
 */
package com.dravora.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A wallet; value is its balance, in the currency of currency_id.
 */
@Entity(tableName = "wallets")
public class Wallet implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String walletName;
    private float value;
    private int currency_id;

    public Wallet(int id, String walletName, float value, int currency_id) {
        this.id = id;
        this.walletName = walletName;
        this.value = value;
        this.currency_id = currency_id;
    }

    /**
     * For new wallets, id 0 leaves the key to autoGenerate, while Room reads stored rows through
     * the four-argument constructor.
     */
    @Ignore
    public Wallet(String walletName, float value, int currency_id) {
        this(0, walletName, value, currency_id);
    }

    public int getId() {
        return id;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public float getValue() {
        return value;
    }

    /**
     * Changes only this object; the stored balance moves only when the wallet is passed to
     * WalletDao.update.
     */
    public void setValue(float value) {
        this.value = value;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel in) {
            // Reads int, string, float, int to match writeToParcel; both sides must change
            // together, or the id, balance and currency come back wrong.
            return new Wallet(in.readInt(), in.readString(), in.readFloat(), in.readInt());
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(walletName);
        dest.writeFloat(value);
        dest.writeInt(currency_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
