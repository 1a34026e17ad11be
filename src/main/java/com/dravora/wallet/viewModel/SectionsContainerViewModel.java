/*
 * Forwards category and subcategory management to a Repository created per instance. It covers
 * inserting, updating and deleting a Category or SubCategory, listing each kind, listing
 * categories joined with their subcategories, and finding transactions by subcategory id. Most
 * writes return a Resource LiveData with their outcome, but the two deletes return nothing. The
 * shared map field is only declared and initialised here, and callers fill and observe it.
 */
package com.dravora.wallet.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.Resource;

import java.util.HashMap;
import java.util.List;

public class SectionsContainerViewModel extends AndroidViewModel {

    Repository repository;
    /**
     * Starts with no value and is never set by this class, so observers see nothing until a caller
     * posts a map.
     */
    public MutableLiveData<HashMap<String, List<CategoryWithSubCategory>>> categoriesDataMapMutableLiveData =
            new MutableLiveData<>();

    public SectionsContainerViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public MutableLiveData<Resource<Boolean>> insertCategory(Category category) {
        return repository.insertCategory(category);
    }

    /**
     * Void, unlike insertCategory and updateMainCategory, so a caller cannot observe whether the
     * delete finished.
     */
    public void deleteCategory(Category category) {
        repository.deleteCategory(category);
    }

    public MutableLiveData<Resource<Boolean>> updateMainCategory(Category category) {
        return repository.updateMainCategory(category);
    }

    /**
     * Forwards to the repository's updateSubCategory despite the shorter name, and is typed as
     * read-only LiveData.
     */
    public LiveData<Resource<Boolean>> updateSubCat(SubCategory subCategory) {
        return repository.updateSubCategory(subCategory);
    }

    public LiveData<List<Category>> selectAllCategories() {
        return repository.selectAllCategories();
    }

    /**
     * The id arrives asynchronously through LiveData, so read it from an observer rather than
     * right after an insert call.
     */
    public LiveData<Integer> getLastInsertedId() {
        return repository.getLastInsertedId();
    }
    public LiveData<Resource<Boolean>> insert(SubCategory subCategory) {
        return repository.insert(subCategory);
    }
    public void delete(SubCategory subCategory) {
        repository.delete(subCategory);
    }
    public LiveData<List<SubCategory>> selectAllSubCategory() {
        return repository.selectAllSubCategory();
    }

    public LiveData<List<CategoryWithSubCategory>> selectAllCategoryWithSubCategory(){
        return repository.selectAllCategoryWithSubCategory();
    }

    /**
     * The id is passed unchanged as a subcategory id, and the result updates as the repository's
     * LiveData does.
     */
    public LiveData<List<Transaction>> selectTransactionsBySubCategoryId(int id) {
        return repository.selectTransactionsBySubCategoryId(id);
    }

}
