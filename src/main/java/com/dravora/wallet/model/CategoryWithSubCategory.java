/*
 * Row type for the categorywithsubcategory view. Room builds it with the no-argument constructor
 * and fills each field through its setter from the view column whose alias has the same name, so
 * renaming a field without its alias breaks that mapping. Subcategories whose category_id matches
 * no category are dropped by the inner join.
 */
package com.dravora.wallet.model;

import androidx.room.DatabaseView;

import java.io.Serializable;

/**
 * One row per subcategory, joined with its category. Serializable, since navigation passes it.
 */
@DatabaseView(viewName = "categorywithsubcategory", value = "SELECT s.id AS subcategoryId, "
        + "c.id AS categoryId, s.name AS subcategoryName, c.name AS categoryName, c.type AS type, "
        + "c.img AS categoryImg, s.img AS subcategoryImg "
        + "FROM SubCategories s INNER JOIN categories c ON s.category_id = c.id")
public class CategoryWithSubCategory implements Serializable {
    /**
     * Unique per row, while categoryId repeats across every subcategory of the same category.
     */
    private int subcategoryId;
    private int categoryId;
    private String subcategoryName;
    private String categoryName;
    /**
     * type, categoryName and categoryImg come from the category, so all subcategories of one
     * category share them; subcategoryImg is the subcategory's own image name.
     */
    private String type;
    private String categoryImg;
    private String subcategoryImg;

    public CategoryWithSubCategory() {
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getSubcategoryImg() {
        return subcategoryImg;
    }

    public void setSubcategoryImg(String subcategoryImg) {
        this.subcategoryImg = subcategoryImg;
    }
}
