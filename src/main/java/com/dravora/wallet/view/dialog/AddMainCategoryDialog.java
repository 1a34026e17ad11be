/*
 * Creates a top-level category from the typed name and the "type" argument, then creates a sub
 * category with the same name and image under it. The steps are chained through three LiveData
 * results from the activity-scoped SectionsContainerViewModel: the category insert, the last
 * inserted id, and the sub category insert. The dialog closes only after the sub category insert
 * reports true. A false result at any step stops the chain and leaves the dialog open.
 */
package com.dravora.wallet.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravora.wallet.databinding.AddCategoryMainBinding;
import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.util.Resource;
import com.dravora.wallet.viewModel.SectionsContainerViewModel;

public class AddMainCategoryDialog extends DialogFragment {

    AddCategoryMainBinding binding;
    SectionsContainerViewModel sectionsContainerViewModel;
    String type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddCategoryMainBinding.inflate(inflater, container, false);
        // Because the view model is scoped to the activity, it is shared with other fragments of
        // the same activity and is not created per dialog.
        sectionsContainerViewModel = new ViewModelProvider(
                requireActivity()).get(SectionsContainerViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a "type" argument no click listener is attached, so the add button does nothing.
        type = getArguments() != null ? getArguments().getString("type") : null;

        if (type == null) {
            return;
        }

        binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every new category gets the same fixed "color_blue" image key. Its name is read
                // from the text field at the moment of the click.
                Category category = new Category(binding.edNewSubItem.getText().toString(),
                        type, "color_blue");

                // Insert the category, then add a sub category with the same name under its new id
                sectionsContainerViewModel.insertCategory(category).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> resource) {
                        // Only a true result moves on to reading the new id. A false result gives
                        // no feedback and keeps the dialog shown.
                        if (resource.getData()) {
                            LiveData<Integer> lastInsertedId = sectionsContainerViewModel.getLastInsertedId();
                            lastInsertedId.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer catId) {
                                    // Room may deliver the id again once the insert's table change
                                    // reaches it; the sub category is added for the first only.
                                    lastInsertedId.removeObserver(this);

                                    // The sub category is tied to the id just delivered and copies
                                    // the category's name and image key.
                                    sectionsContainerViewModel.insert(
                                            new SubCategory(
                                                    catId, category.getName(), category.getImg()
                                            )
                                    ).observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                                        @Override
                                        public void onChanged(Resource<Boolean> resource) {
                                            // On success a short toast is shown and the dialog
                                            // closes. Every observer in the chain is bound to the
                                            // view lifecycle owner, so they stop when the dialog's
                                            // view is destroyed.
                                            if (resource.getData()) {
                                                Toast.makeText(getActivity(), "تم بنجاح", Toast.LENGTH_SHORT).show();
                                                dismiss();

                                            }
                                        }
                                    });

                                }
                            });

                        }
                    }
                });


            }
        });


    }


}
