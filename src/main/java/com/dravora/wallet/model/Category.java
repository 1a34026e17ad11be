package com.dravora.wallet.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A main category of expenses or income; type holds CategoryType.EXPENSE or INCOME and img the
 * name of its drawable.
 */
@Entity(tableName = "categories")
public class Category {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String type;
    private String img;

    public Category(String name, String type, String img) {
        this.name = name;
        this.type = type;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }
}
