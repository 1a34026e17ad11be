/*
 * A Room entity for the currencies table that also writes itself to a Parcel and rebuilds itself
 * from one, field by field.
 */
package com.dravora.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * ratioToDollar is the value of one unit in dollars. Parcelable, since currency lists travel in
 * Bundles.
 */
@Entity(tableName = "currencies")
public class Currency implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private float ratioToDollar;

    /**
     * Room reads rows through this constructor and the Parcel creator uses it too; an id of 0 lets
     * Room assign one on insert.
     */
    public Currency(int id, String name, float ratioToDollar) {
        this.id = id;
        this.name = name;
        this.ratioToDollar = ratioToDollar;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getRatioToDollar() {
        return ratioToDollar;
    }

    public void setRatioToDollar(float ratioToDollar) {
        this.ratioToDollar = ratioToDollar;
    }

    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            // Reads int, string, float in the exact order writeToParcel writes them; changing one
            // side without the other misreads every field.
            return new Currency(in.readInt(), in.readString(), in.readFloat());
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(ratioToDollar);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
