/*
 * Room data-access interface for subcategory rows, plus a read of the categorywithsubcategory
 * source, whose rows carry both category and subcategory columns; both reads return LiveData.
 */
package com.dravora.wallet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.SubCategory;

import java.util.List;

@Dao
public interface SubCategoryDao {

    /**
     * With no conflict strategy given, a duplicate key aborts the insert and throws.
     */
    @Insert
    void insert(SubCategory subCategory);

    @Delete
    void delete(SubCategory subCategory);

    @Query("select * from categorywithsubcategory")
    LiveData<List<CategoryWithSubCategory>> selectAllCategoryWithSubCategory();

    @Query("select * from SubCategories")
    LiveData<List<SubCategory> > selectAll();

}
