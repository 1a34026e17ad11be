/*
 * Supplies two pages to a ViewPager2. Position 1 becomes an IncomeFragment and every other
 * position an ExpensesFragment, and both receive the name given to the constructor. The page most
 * recently created is kept in a field and returned by getChildFragment.
 */
package com.dravora.wallet.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravora.wallet.view.ExpensesFragment;
import com.dravora.wallet.view.IncomeFragment;

public class SectionsTabAdapter extends FragmentStateAdapter {


    private Fragment fragment;
    String nameOfPreviousFragment;


    public SectionsTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, String nameOfPreviousFragment) {
        super(fragmentManager, lifecycle);
        this.nameOfPreviousFragment = nameOfPreviousFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 1:
                fragment = new IncomeFragment(nameOfPreviousFragment);
                break;
            // Covers position 0, the only other position given that getItemCount returns 2.
            default:
                fragment = new ExpensesFragment(nameOfPreviousFragment);
                break;
        }
        return fragment;
    }

    /**
     * Returns whichever page was created last, not necessarily the one on screen, and null before
     * any page has been created.
     */
    public Fragment getChildFragment() {
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
