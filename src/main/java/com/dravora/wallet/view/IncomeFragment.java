/*
 * Shows income categories grouped by name and turns taps on them into navigation, edits, inserts
 * and deletes. Data arrives through the activity-scoped SectionsContainerViewModel, whose
 * categoriesDataMapMutableLiveData SectionsContainerFragment fills. The observer in onViewCreated
 * takes the INCOME list, groups it by category name and hands the map to a MainCategoryAdapter
 * that is given this fragment as its click listener. What a selection does depends on
 * nameOfPreviousFragment: it either navigates to the add-transaction screen carrying the chosen
 * entry, or writes the subcategory into the transaction held by UpdateTransactionViewModel and
 * navigates to the update screen. Edit, add and delete actions open dialogs and pass the resulting
 * SubCategory or Category to the view model.
 */
package com.dravora.wallet.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravora.wallet.R;
import com.dravora.wallet.adapters.MainCategoryAdapter;
import com.dravora.wallet.adapters.SubCategoryAdapter;
import com.dravora.wallet.databinding.IncomeFragmentBinding;
import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.view.dialog.AddMainCategoryDialog;
import com.dravora.wallet.viewModel.SectionsContainerViewModel;
import com.dravora.wallet.viewModel.UpdateTransactionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Serves as the listener for both main-category rows and subcategory rows; each callback receives
 * the CategoryWithSubCategory entries it acts on.
 */
public class IncomeFragment extends Fragment implements MainCategoryAdapter.OnClickItemListener, SubCategoryAdapter.OnSubCategoryItemClick {
    private SectionsContainerViewModel mViewModel;
    private List<CategoryWithSubCategory> incomeCategoriesList;
    /**
     * Maps a category name to the entries that share it, one entry per subcategory row; it is
     * rebuilt from scratch on each emission, so groups from older data do not linger.
     */
    private HashMap<String, ArrayList<CategoryWithSubCategory>> incomeMap;
    IncomeFragmentBinding binding;
    UpdateTransactionViewModel viewModelUpdateTransaction;

    /**
     * Chooses what a selection does, either "addTransaction" or "updateTransaction"; any other
     * value makes the two selection callbacks do nothing.
     */
    String nameOfPreviousFragment;

    /**
     * Stores the value both in the field and in the arguments bundle, so a page recreated through
     * the empty constructor can still read it back in onCreateView.
     */
    public IncomeFragment(String nameOfPreviousFragment){
        this.nameOfPreviousFragment = nameOfPreviousFragment;
        Bundle arguments = new Bundle();
        arguments.putString("nameOfPreviousFragment", nameOfPreviousFragment);
        setArguments(arguments);
    }

    /**
     * Used by the framework to recreate the page. It hands the arguments back, and
     * nameOfPreviousFragment is read from them in onCreateView.
     */
    public IncomeFragment(){}

    /**
     * Set in onViewCreated; onClickImgAdSubItem indexes into it, so the add-subcategory dialog
     * depends on the view having been created first.
     */
    String[] imgs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IncomeFragmentBinding.inflate(inflater, container, false);
        // Reread on every view creation, so the field is filled even after the fragment was
        // recreated; requireArguments throws if no arguments were set.
        nameOfPreviousFragment = requireArguments().getString("nameOfPreviousFragment");
        // Both view models are scoped to the activity, so this page works on the same instances as
        // SectionsContainerFragment and any other fragment of that activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(SectionsContainerViewModel.class);
        viewModelUpdateTransaction = new ViewModelProvider(requireActivity()).get(UpdateTransactionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Image keys for new subcategories; onClickImgAdSubItem picks one at random.
        imgs =new String[]{"color_blue","color_green","color_labany","color_red","color_yello"};

        mViewModel.categoriesDataMapMutableLiveData.observe(getViewLifecycleOwner(), new Observer<HashMap<String, List<CategoryWithSubCategory>>>() {
            @Override
            public void onChanged(HashMap<String, List<CategoryWithSubCategory>> categoryWithSubCategoryHashMap) {
                // Only the INCOME bucket of the map built by SectionsContainerFragment is used; if
                // that bucket is missing the method returns early and the list on screen stays as
                // it was.
                incomeCategoriesList = categoryWithSubCategoryHashMap.get(CategoryType.INCOME);

                MainCategoryAdapter adapter = new MainCategoryAdapter(IncomeFragment.this);

                if(incomeCategoriesList==null){
                    return;
                }

                // Groups rows by category name: rows (Salary, Bonus), (Salary, Overtime) and
                // (Gifts, Cash) give two keys, Salary holding two entries and Gifts one, each in
                // the list's original order.
                incomeMap = new HashMap<>();

                for(CategoryWithSubCategory categoryWithSubCategory: incomeCategoriesList){
                    if(!incomeMap.containsKey(categoryWithSubCategory.getCategoryName()))
                        incomeMap.put(categoryWithSubCategory.getCategoryName(),new ArrayList<>());

                    incomeMap.get(categoryWithSubCategory.getCategoryName()).add(categoryWithSubCategory);

                }


                // A new layout manager and adapter are attached on every emission, so each change
                // in the data redraws the list from the new map.
                binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));

                binding.recycle.setAdapter(adapter);
                adapter.setDataMap(incomeMap);
                adapter.setDataMap(incomeMap);

            }
        });

        binding.btAddNewCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes INCOME under the "type" key so the dialog is told which kind of main
                // category it is adding.
                AddMainCategoryDialog dialog = new AddMainCategoryDialog();
                Bundle bundle = new Bundle();
                bundle.putString("type", CategoryType.INCOME);
                dialog.setArguments(bundle);
                dialog.show(getParentFragmentManager(), "");

            }
        });

    }

    @Override
    public void onClickSubCategoryItem(int position, CategoryWithSubCategory categoryWithSubCategory) {

        // In add mode the chosen entry travels as a navigation argument; in update mode it is
        // written into the pending transaction instead.
        if(nameOfPreviousFragment.equals("addTransaction")) {
            SectionsContainerFragmentDirections.ActionSectionsContainerFragmentToAddTransactionFragment action = SectionsContainerFragmentDirections.actionSectionsContainerFragmentToAddTransactionFragment();
            action.setCategoryWithSubCategory(categoryWithSubCategory);
            NavHostFragment.findNavController(this).navigate(action);
        }else if(nameOfPreviousFragment.equals("updateTransaction")){

            // Mutates the transaction object held in the LiveData in place, then calls setValue
            // with that same object so observers are notified; the current value must be non-null,
            // since it is dereferenced directly.
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategory_id(categoryWithSubCategory.getSubcategoryId());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategoryName(categoryWithSubCategory.getSubcategoryName());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setCategoryType(categoryWithSubCategory.getType());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.setValue(viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue());

            NavHostFragment.findNavController(this).navigate(R.id.action_sectionsContainerFragment_to_updateTransactionFragment2);

        }

    }

    @Override
    public void onClickDeleteSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory) {
        // The number of transactions using this subcategory decides the dialog: with zero the user
        // may confirm the delete, otherwise a message says deletion is blocked. The observer stays
        // attached for the view's lifetime, so each new emission of that LiveData shows a dialog
        // again.
        mViewModel.selectTransactionsBySubCategoryId(categoryWithSubCategory.getSubcategoryId()).observe(getViewLifecycleOwner(), new Observer<List<Transaction>>() {
            @Override
            public void onChanged(List<Transaction> transactions) {


                if(transactions.size()==0) {
                    new AlertDialog.Builder(requireContext())
                            .setTitle("تحذير")
                            .setMessage("هل انت متاكد من الحذف")
                            .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Builds the SubCategory to delete from the entry's
                                    // subcategory id, category id, category name and image.
                                    SubCategory subCategory = new SubCategory(categoryWithSubCategory.getSubcategoryId()
                                            , categoryWithSubCategory.getCategoryId(), categoryWithSubCategory.getCategoryName(), categoryWithSubCategory.getSubcategoryImg());
                                    mViewModel.delete(subCategory);
                                    dialog.dismiss();


                                }
                            })
                            .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                }else{

                    new AlertDialog.Builder(requireContext())
                            .setTitle("تحذير")
                            .setMessage("لا يمكن حذف العنصر لانه مرتبط بمعاملات من فضلك احذف التعاملات المرتبطه وعاود المحاوله")
                            .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })

                            .create().show();
                }

            }
        });
    }

    @Override
    public void onClickUpdateSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory) {

                // The same update_cat_item layout serves both edit dialogs; its edtMainCatName
                // field holds the subcategory name here.
                View view = getLayoutInflater().inflate(R.layout.update_cat_item,null);
                AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
                alertDialog.show();

                Button btOk = view.findViewById(R.id.btUpdate);
                EditText edtSubCatName = view.findViewById(R.id.edtMainCatName);
                edtSubCatName.setText(categoryWithSubCategory.getSubcategoryName());
                btOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An empty name only shows a toast and leaves the dialog open.
                        if(edtSubCatName.getText().toString().equals("")){
                            Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                        }else {
                            // Keeps the entry's ids and image and changes only the name.
                            SubCategory subCategory = new SubCategory(categoryWithSubCategory.getSubcategoryId()
                                    , categoryWithSubCategory.getCategoryId(), edtSubCatName.getText().toString(), categoryWithSubCategory.getSubcategoryImg());
                            mViewModel.updateSubCat(subCategory).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                                @Override
                                public void onChanged(Resource<Boolean> booleanResource) {
                                    // The dialog closes only once the update result reports true;
                                    // a false result leaves it open for another try.
                                    if(booleanResource.getData()){
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                        }

                    }
                });

    }

    @Override
    public void onClickImgAdSubItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        View view = getLayoutInflater().inflate(R.layout.add_sub_item,null);
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        alertDialog.show();
        Button btAdd = view.findViewById(R.id.btAdd);
        EditText edNewSubItem = view.findViewById(R.id.edNewSubItem);

        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(edNewSubItem.getText().toString().equals("")){
                    Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                }else {
                    // nextInt(5) returns a value from 0 to 4, so any of the five image keys can be
                    // chosen; an index of 2 picks imgs[2].
                    Random rand = new Random();
                    int index = rand.nextInt(imgs.length);

                    // The new subcategory joins the category of the group's first entry, so the
                    // list must hold at least one entry; no subcategory id is passed.
                    SubCategory subCategory = new SubCategory(categoryWithSubCategoryArrayList.get(0).getCategoryId(), edNewSubItem.getText().toString(), imgs[index]);
                    mViewModel.insert(subCategory);
                    // Closes right after the insert call without waiting for a result, unlike the
                    // two edit dialogs.
                    alertDialog.dismiss();
                }

            }
        });


    }

    @Override
    public void onClickMainItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        // Selecting a main category acts as selecting its first entry, so in either mode the
        // group's first subcategory is the one used.
        if(nameOfPreviousFragment.equals("addTransaction")) {
            SectionsContainerFragmentDirections.ActionSectionsContainerFragmentToAddTransactionFragment action = SectionsContainerFragmentDirections.actionSectionsContainerFragmentToAddTransactionFragment();
            action.setCategoryWithSubCategory(categoryWithSubCategoryArrayList.get(0));
            NavHostFragment.findNavController(this).navigate(action);
        }else if(nameOfPreviousFragment.equals("updateTransaction")){

            // Same in-place update and notification as in onClickSubCategoryItem, taken from the
            // group's first entry.
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategory_id(categoryWithSubCategoryArrayList.get(0).getSubcategoryId());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategoryName(categoryWithSubCategoryArrayList.get(0).getSubcategoryName());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setCategoryType(categoryWithSubCategoryArrayList.get(0).getType());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.setValue(viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue());

            NavHostFragment.findNavController(this).navigate(R.id.action_sectionsContainerFragment_to_updateTransactionFragment2);

        }
    }

    @Override
    public void onClickUpdateMainCatItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        View view = getLayoutInflater().inflate(R.layout.update_cat_item,null);
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        alertDialog.show();

        Button btOk = view.findViewById(R.id.btUpdate);
        EditText edtMainCatName = view.findViewById(R.id.edtMainCatName);
        // Prefills the name from the first entry, since every entry in a group shares the category
        // name.
        edtMainCatName.setText(categoryWithSubCategoryArrayList.get(0).getCategoryName());
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(edtMainCatName.getText().toString().equals("")){
                    Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                }else {

                    CategoryWithSubCategory categoryWithSubCategory = categoryWithSubCategoryArrayList.get(0);
                    // The Category is rebuilt with the new name plus the first entry's type and
                    // image, and receives the existing category id through setId.
                    Category category = new Category(edtMainCatName.getText().toString(), categoryWithSubCategory.getType(),categoryWithSubCategory.getSubcategoryImg());
                    category.setId(categoryWithSubCategory.getCategoryId());

                    mViewModel.updateMainCategory(category).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                        @Override
                        public void onChanged(Resource<Boolean> booleanResource) {
                            // As with subcategories, the dialog closes only when the result data
                            // is true.
                            if(booleanResource.getData()){
                                alertDialog.dismiss();
                            }
                        }
                    });

                }

            }
        });

    }
}
