/*
 * Hosts the category pages in a ViewPager2 tied to a TabLayout and supplies their data. It reads
 * nameOfPreviousFragment from its navigation arguments and hands it to SectionsTabAdapter, and
 * keeps tab and page selection in step through two listeners. It also observes every
 * category-with-subcategory row from SectionsContainerViewModel. Each emission is grouped by
 * category type into a map and published on the same activity-scoped view model's
 * categoriesDataMapMutableLiveData, where pages such as IncomeFragment pick out the list for their
 * type.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravora.wallet.adapters.SectionsTabAdapter;
import com.dravora.wallet.databinding.SectionsContainerFragmentBinding;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.viewModel.SectionsContainerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionsContainerFragment extends Fragment {


    private SectionsContainerViewModel mViewModel;

    SectionsContainerFragmentBinding binding;
    /**
     * Maps a category type to its rows; replaced with a new map on each emission.
     */
    HashMap<String,List<CategoryWithSubCategory>> dataMap;

    String nameOfPreviousFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = SectionsContainerFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameOfPreviousFragment = SectionsContainerFragmentArgs.fromBundle(getArguments()).getNameOfPreviousFragment();
        mViewModel = new ViewModelProvider(requireActivity()).get(SectionsContainerViewModel.class);

        // Pages are held by the child fragment manager and follow this fragment's lifecycle.
        binding.viewPager.setAdapter(new SectionsTabAdapter(getChildFragmentManager(), getLifecycle(), nameOfPreviousFragment));


        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position check keeps the two listeners from re-triggering each other:
                // selecting a tab moves the pager, whose callback then finds that tab already
                // selected.
                if (tab.getPosition() != binding.viewPager.getCurrentItem())
                    binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Matching guard for the other direction, so a swipe selects the tab once.
                if (binding.tab.getSelectedTabPosition() != binding.viewPager.getCurrentItem())
                    binding.tab.selectTab(binding.tab.getTabAt(position));
            }
        });

        mViewModel.selectAllCategoryWithSubCategory().observe(getViewLifecycleOwner(), new Observer<List<CategoryWithSubCategory>>() {
            @Override
            public void onChanged(List<CategoryWithSubCategory> categoryWithSubCategoriesList) {


                // Groups rows by type: three INCOME rows and two rows of another type give a map
                // with two keys, holding three and two rows.
                dataMap = new HashMap<>();

                for(CategoryWithSubCategory category : categoryWithSubCategoriesList ){
                    if(!dataMap.containsKey(category.getType()))
                        dataMap.put(category.getType(),new ArrayList<>());

                    dataMap.get(category.getType()).add(category);

                }

                // Observers run on the main thread, so setValue is allowed here; it delivers the
                // new map to each page observing categoriesDataMapMutableLiveData.
                mViewModel.categoriesDataMapMutableLiveData.setValue(dataMap);

            }
        });

    }

}
