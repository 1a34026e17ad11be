/*
 * Room data-access interface for the categories table, offering writes by primary key, an update
 * of a single subcategory row and two queries whose LiveData re-emits when the table changes.
 */
package com.dravora.wallet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.SubCategory;

import java.util.List;

@Dao
public interface CategoryDao {

    /**
     * A category whose key already exists is skipped silently rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Category category);

    @Delete
    void delete(Category category);

    @Update
    void update(Category category);

    @Update
    void updateSubCat(SubCategory subCategory);

    @Query("select * from categories")
    LiveData<List<Category>> selectAll();

    /**
     * SQL max over an empty table yields NULL, so observers get a null Integer until a category
     * exists.
     */
    @Query("select max(id) from categories")
    LiveData<Integer> getLastInsertedId();

}
