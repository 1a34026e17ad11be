/*
 * A Room entity for the SubCategories table that ties a named subcategory with an image to its
 * category through category_id.
 */
package com.dravora.wallet.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A subcategory under the category of category_id; transactions point at subcategories.
 */
@Entity(tableName = "SubCategories")
public class SubCategory {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int category_id;
    private String name;
    private String img;

    public SubCategory(int id, int category_id, String name, String img) {
        this.id = id;
        this.category_id = category_id;
        this.name = name;
        this.img = img;
    }

    /**
     * For new rows, id 0 lets autoGenerate assign the key on insert, while Room reads stored rows
     * through the four-argument constructor.
     */
    @Ignore
    public SubCategory(int category_id, String name, String img) {
        this(0, category_id, name, img);
    }

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
