/*
 * Shows the expense categories as a list grouped by main category and responds to the taps that
 * MainCategoryAdapter and SubCategoryAdapter report back. onViewCreated observes the categories
 * map held by the activity-scoped SectionsContainerViewModel, groups the EXPENSE entries by
 * category name, and gives that map to a fresh MainCategoryAdapter on each emission. A selection
 * tap does one of two things, depending on nameOfPreviousFragment: it navigates to the
 * add-transaction screen with the chosen entry as an argument, or it writes the choice into the
 * shared UpdateTransactionViewModel and opens the update screen. Edit, add and delete taps open
 * dialogs that call the view model's update, insert and delete methods.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravora.wallet.R;
import com.dravora.wallet.adapters.MainCategoryAdapter;
import com.dravora.wallet.adapters.SubCategoryAdapter;
import com.dravora.wallet.databinding.ExpensesFragmentBinding;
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
 * Implementing both adapter listener interfaces lets each adapter report clicks on category rows
 * and subcategory rows through the callbacks below.
 */
public class ExpensesFragment extends Fragment implements MainCategoryAdapter.OnClickItemListener, SubCategoryAdapter.OnSubCategoryItemClick {
    /**
     * Selects the behaviour of the two selection callbacks: "addTransaction" or
     * "updateTransaction". With any other value those callbacks do nothing. Because equals is
     * called on it, it has to be non-null by the time they run.
     */
    String nameOfPreviousFragment;
    private SectionsContainerViewModel mViewModel;
    List<CategoryWithSubCategory> expensesCategoriesList;
    ExpensesFragmentBinding binding;
    /**
     * Maps each category name to every expense entry carrying that name. It is rebuilt from
     * scratch on each emission of the categories map.
     */
    private HashMap<String, ArrayList<CategoryWithSubCategory>> expensesMap;
    UpdateTransactionViewModel viewModelUpdateTransaction;

    /**
     * Writes the value into the arguments bundle as well as the field, so a copy recreated through
     * the no-argument constructor still receives it.
     */
    public ExpensesFragment(String nameOfPreviousFragment) {
        this.nameOfPreviousFragment = nameOfPreviousFragment;
        Bundle arguments = new Bundle();
        arguments.putString("nameOfPreviousFragment", nameOfPreviousFragment);
        setArguments(arguments);
    }

    /**
     * The framework needs a public no-argument constructor to recreate fragments. It hands the
     * arguments back, and nameOfPreviousFragment is read from them in onCreateView.
     */
    public ExpensesFragment() {
    }

    /**
     * Names from which a new subcategory's image is picked at random. It is filled in
     * onViewCreated, so the add-subcategory dialog relies on the view having been created.
     */
    String imgs[];

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = ExpensesFragmentBinding.inflate(inflater, container, false);
        // Overwrites the field from the arguments on each view creation, which makes the arguments
        // bundle the real source of the value. requireArguments throws if no arguments were set.
        nameOfPreviousFragment = requireArguments().getString("nameOfPreviousFragment");
        // Both view models are taken from the activity's store, so other fragments in the same
        // activity share these instances and their LiveData values.
        mViewModel = new ViewModelProvider(requireActivity()).get(SectionsContainerViewModel.class);
        viewModelUpdateTransaction = new ViewModelProvider(requireActivity()).get(UpdateTransactionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgs = new String[]{"color_blue", "color_green", "color_labany",
                "color_red", "color_yello"
        };


        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        mViewModel.categoriesDataMapMutableLiveData.observe(getViewLifecycleOwner(), new Observer<HashMap<String, List<CategoryWithSubCategory>>>() {
            @Override
            public void onChanged(HashMap<String, List<CategoryWithSubCategory>> categoryWithSubCategoryHashMap) {
                // The adapter below is created before this check. If there is no EXPENSE key, the
                // method returns and the RecyclerView keeps whatever adapter it already had.
                expensesCategoriesList = categoryWithSubCategoryHashMap.get(CategoryType.EXPENSE);

                MainCategoryAdapter adapter = new MainCategoryAdapter(ExpensesFragment.this);
                if (expensesCategoriesList == null) return;
                expensesMap = new HashMap<>();

                // Groups entries by category name. For example, entries (Food/Bread), (Food/Milk)
                // and (Rent/House) become {Food:[Bread, Milk], Rent:[House]}. Key order follows
                // HashMap iteration, not list order.
                for (CategoryWithSubCategory categoryWithSubCategory : expensesCategoriesList
                ) {
                    if (!expensesMap.containsKey(
                            categoryWithSubCategory.getCategoryName())) {
                        expensesMap.put(categoryWithSubCategory.getCategoryName(), new ArrayList<>());
                    }
                    expensesMap.get(categoryWithSubCategory.getCategoryName()).add(categoryWithSubCategory);
                }
                // A new layout manager and adapter are attached on every emission, so the list is
                // fully rebuilt whenever the categories change.
                binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recycle.setAdapter(adapter);
                adapter.setDataMap(expensesMap);
            }
        });

        // Passes CategoryType.EXPENSE under "type" so the dialog can tell which kind of main
        // category it is creating.
        binding.btAddNewCat.setOnClickListener(v -> {
            AddMainCategoryDialog dialog = new AddMainCategoryDialog();
            Bundle bundle = new Bundle();
            bundle.putString("type", CategoryType.EXPENSE);
            dialog.setArguments(bundle);
            dialog.show(getParentFragmentManager(), "");
        });
    }

    @Override
    public void onClickSubCategoryItem(int position, CategoryWithSubCategory categoryWithSubCategory) {
        // Hands the exact tapped subcategory entry to the next screen, unlike onClickMainItem,
        // which uses the first entry of a group.
        if (nameOfPreviousFragment.equals("addTransaction")) {
            SectionsContainerFragmentDirections.ActionSectionsContainerFragmentToAddTransactionFragment action =
                    SectionsContainerFragmentDirections.actionSectionsContainerFragmentToAddTransactionFragment();
            action.setCategoryWithSubCategory(categoryWithSubCategory);
            NavHostFragment.findNavController(this).navigate(action);

        } else if (nameOfPreviousFragment.equals("updateTransaction")) {
            // Edits the current Transaction object in place, then sets that same object again so
            // observers of the LiveData are notified. This requires getValue to be non-null, which
            // means the update screen must already have stored a transaction.
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategory_id(categoryWithSubCategory.getSubcategoryId());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategoryName(categoryWithSubCategory.getSubcategoryName());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setCategoryType(categoryWithSubCategory.getType());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.setValue(viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue());
            NavHostFragment.findNavController(this).navigate(R.id.action_sectionsContainerFragment_to_updateTransactionFragment2);

        }
    }

    @Override
    public void onClickDeleteSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory) {
        // Looks up the transactions that reference this subcategory before offering deletion.
        // Deletion is only offered when none are found.
        mViewModel.selectTransactionsBySubCategoryId(categoryWithSubCategory.getSubcategoryId()).observe(getViewLifecycleOwner(), new Observer<List<Transaction>>() {
            @Override
            public void onChanged(List<Transaction> transactions) {
                // An empty list leads to a yes/no confirmation whose positive button deletes the
                // subcategory. Any other result shows a dialog with only a dismiss button, and
                // nothing is deleted.
                if (transactions.size() == 0) {
                    new AlertDialog.Builder(requireContext()).setTitle("تحذير")
                            .setMessage("هل انت متاكد من الحذف")
                            .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Rebuilds a SubCategory from the entry's ids, text and image
                                    // so that the view model's delete receives an entity object
                                    // rather than the joined row.
                                    SubCategory subCategory = new SubCategory(categoryWithSubCategory.getSubcategoryId(),
                                            categoryWithSubCategory.getCategoryId(),
                                            categoryWithSubCategory.getCategoryName(),
                                            categoryWithSubCategory.getSubcategoryImg()
                                    );
                                    mViewModel.delete(subCategory);
                                }
                            })
                            .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    new AlertDialog.Builder(requireContext()).setTitle("تحذير")
                            .setMessage("لا يمكن حذف العنصر لانه مرتبط بمعاملات من فضلك احذف التعاملات المرتبطه وعاود المحاوله")
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
        });


    }

    @Override
    public void onClickUpdateSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory) {
        // The update_cat_item layout serves both subcategory and main-category edits, so the text
        // field here is found by its edtMainCatName id even though it holds a subcategory name.
        View view = getLayoutInflater().inflate(R.layout.update_cat_item, null);
        AlertDialog alertDialog = (new AlertDialog.Builder(requireContext())
                .setView(view))
                .create();

        alertDialog.show();
        Button buttonUpdate = view.findViewById(R.id.btUpdate);
        EditText edtSubCatName = view.findViewById(R.id.edtMainCatName);
        edtSubCatName.setText(categoryWithSubCategory.getSubcategoryName());

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and leaves the dialog open. Text made only of spaces
                // is not empty and passes the check.
                if (edtSubCatName.getText().toString().equals("")) {
                    Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keeps both ids and the image from the tapped entry and replaces only the name,
                // so the update targets the existing subcategory row.
                SubCategory subCategory = new SubCategory(categoryWithSubCategory.getSubcategoryId(),
                        categoryWithSubCategory.getCategoryId(), edtSubCatName.getText().toString(), categoryWithSubCategory.getSubcategoryImg());

                // The dialog is dismissed only when the returned Resource holds true. Otherwise it
                // stays open for another attempt.
                mViewModel.updateSubCat(subCategory).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        if (booleanResource.getData()) {
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClickImgAdSubItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        // Every entry in the list belongs to the tapped group, so the new subcategory's parent is
        // taken from the first entry.
        View view = getLayoutInflater().inflate(R.layout.add_sub_item, null);
        AlertDialog alertDialog = (new AlertDialog.Builder(requireContext())
                .setView(view))
                .create();

        alertDialog.show();
        Button btAdd = view.findViewById(R.id.btAdd);
        EditText edNewSubItem = view.findViewById(R.id.edNewSubItem);

        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edNewSubItem.getText().toString().equals("")) {
                    Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                    return;
                }
                // nextInt(imgs.length) returns an index from 0 up to length minus 1, which is 0
                // through 4 for the five names above.
                Random random = new Random();
                int index = random.nextInt(imgs.length);
                // Uses the three-argument constructor, which takes no subcategory id. The parent
                // category id comes from the group's first entry.
                SubCategory subCategory =
                        new SubCategory(categoryWithSubCategoryArrayList.get(0).getCategoryId(),
                                edNewSubItem.getText().toString(), imgs[index]);
                mViewModel.insert(subCategory);
                // Closes the dialog right after the insert is requested, without waiting for a
                // result, unlike the two update dialogs.
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onClickMainItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        // A tap on a category row selects its first subcategory entry. Navigation follows the same
        // two branches as onClickSubCategoryItem.
        if (nameOfPreviousFragment.equals("addTransaction")) {
            SectionsContainerFragmentDirections.ActionSectionsContainerFragmentToAddTransactionFragment action =
                    SectionsContainerFragmentDirections.actionSectionsContainerFragmentToAddTransactionFragment();
            action.setCategoryWithSubCategory(categoryWithSubCategoryArrayList.get(0));
            NavHostFragment.findNavController(this).navigate(action);

        } else if (nameOfPreviousFragment.equals("updateTransaction")) {
            // Same in-place edit and re-set of the shared transaction as in
            // onClickSubCategoryItem, using the group's first entry.
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategory_id(categoryWithSubCategoryArrayList.get(0).getSubcategoryId());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setSubCategoryName(categoryWithSubCategoryArrayList.get(0).getSubcategoryName());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue().setCategoryType(categoryWithSubCategoryArrayList.get(0).getType());
            viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.setValue(viewModelUpdateTransaction.transactionViewUpdatedMutableLiveData.getValue());
            NavHostFragment.findNavController(this).navigate(R.id.action_sectionsContainerFragment_to_updateTransactionFragment2);

        }
    }

    @Override
    public void onClickUpdateMainCatItem(int position, ArrayList<CategoryWithSubCategory> categoryWithSubCategoryArrayList) {
        View view = getLayoutInflater().inflate(R.layout.update_cat_item, null);
        AlertDialog alertDialog = (new AlertDialog.Builder(requireContext())
                .setView(view))
                .create();

        alertDialog.show();
        Button buttonUpdate = view.findViewById(R.id.btUpdate);
        EditText edtMainCatName = view.findViewById(R.id.edtMainCatName);
        // Pre-fills the field with the category name, which every entry in the group shares
        // because of the grouping by name.
        edtMainCatName.setText(categoryWithSubCategoryArrayList.get(0).getCategoryName());

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtMainCatName.getText().toString().equals("")) {
                    Toast.makeText(requireContext(), "ادخل الاسم", Toast.LENGTH_SHORT).show();
                    return;
                }
                CategoryWithSubCategory categoryWithSubCategory = categoryWithSubCategoryArrayList.get(0);
                // Builds a Category from the edited name, the entry's type and its subcategory
                // image. The id is set separately so the update applies to the existing category.
                Category category = new Category(edtMainCatName.getText().toString(), categoryWithSubCategory.getType(), categoryWithSubCategory.getSubcategoryImg());
                category.setId(categoryWithSubCategory.getCategoryId());
                // As with the subcategory edit, the dialog closes only when the result data is
                // true.
                mViewModel.updateMainCategory(category).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        if (booleanResource.getData()) {
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
    }
}
