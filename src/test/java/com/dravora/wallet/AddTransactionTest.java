/*
 * Drives the add-transaction screen end to end. A test picks a category from the expense or income
 * tab of the categories screen, a wallet from the accounts list and today's date, then saves an
 * amount and checks the stored transaction, the wallet balance and the other tabs. Setup gives
 * each test one 100-dollar wallet and opens the add screen, and the last test checks that the
 * pickers still work after the activity is recreated.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.view.AccountsFragment;
import com.dravora.wallet.view.AddTransactionFragment;
import com.dravora.wallet.view.ExpensesFragment;
import com.dravora.wallet.view.IncomeFragment;
import com.dravora.wallet.view.SectionsContainerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Adding a transaction from the bottom bar's add item. */
public class AddTransactionTest extends AppTest {
    /**
     * The id of the wallet made before the app starts, read back for balance checks.
     */
    int cash;

    @Before
    public void aWalletOf100Dollars() throws Exception {
        cash = addWallet("الخزنة", 100, USD);
        start();
        clickBottomItem(R.id.addTransactionFragment);
    }

    private void pickCategory(boolean income, String name) {
        view(R.id.lnSections).performClick();
        waitUntil(() -> currentFragment() instanceof SectionsContainerFragment);
        if (income) {
            TabLayout tabs = view(R.id.tab);
            // The income list is on the second tab, so that tab is selected before looking for the
            // row.
            tabs.selectTab(tabs.getTabAt(1));
        }
        RecyclerView list = categoryPage(income ? IncomeFragment.class : ExpensesFragment.class).requireView().findViewById(R.id.recycle);
        clickRow(list, rowWithTitle(list, name));
        waitUntil(() -> currentFragment() instanceof AddTransactionFragment);
        assertEquals(name, text(R.id.txtSection));
    }

    private void pickWalletAndToday() {
        view(R.id.lnWallet).performClick();
        waitUntil(() -> currentFragment() instanceof AccountsFragment);
        // Row 0 is the single wallet made in setup.
        clickRow(view(R.id.recycle), 0);
        waitUntil(() -> currentFragment() instanceof AddTransactionFragment);
        assertEquals("الخزنة", text(R.id.txtWalletName));
        assertEquals("الدولار الامريكى", text(R.id.txtCurrency));

        view(R.id.lnDate).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        Calendar today = Calendar.getInstance();
        // The expected text is day/month/year without padding, with Calendar's zero-based month
        // raised by one, so March shows as 3.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR), text(R.id.txtCalender));
    }

    private void add(String amount) {
        ((TextView) view(R.id.edtValue)).setText(amount);
        view(R.id.btAdd).performClick();
        // Waits for the main thread to go quiet rather than for a given result, so it also serves
        // saves that are refused.
        settle();
    }

    @Test
    public void savesTheTransactionAndMovesTheWalletsBalance() throws Exception {
        pickCategory(false, "طعام");
        pickWalletAndToday();
        assertEquals("100.0", text(R.id.txtWalletValue));
        add("30");

        assertEquals("تم الاضافة بنجاح", latestToast());
        // 100 - 30 = 70, shown on the add screen and stored in the wallet row.
        assertEquals("70.0", text(R.id.txtWalletValue));
        assertEquals(70f, walletValue(cash), 0);
        assertEquals(1, count("select count(*) from transactions where value = 30 and subCategoryId = ? and wallet_id = ?", FOOD, cash));

        clickBottomItem(R.id.statisticsFragment);
        RecyclerView transactions = view(R.id.recycleTransactions);
        // The statistics list and its expense total pick up the new transaction.
        waitUntil(() -> transactions.getAdapter().getItemCount() == 1);
        assertEquals("30.0", text(R.id.txtValueExpenses));
        clickBottomItem(R.id.accountsFragment);
        RecyclerView wallets = view(R.id.recycle);
        waitUntil(() -> wallets.findViewHolderForAdapterPosition(0) != null);
        assertEquals("70.0", ((TextView) wallets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtAccountValue)).getText().toString());
    }

    @Test
    public void refusesAnExpenseAboveTheBalanceButNotAnIncome() throws Exception {
        pickCategory(false, "طعام");
        pickWalletAndToday();
        // An amount of just a dot saves nothing.
        add(".");
        assertEquals(0, count("select count(*) from `Transaction`"));
        add("150");
        // An expense of 150 against a balance of 100 is refused with a toast and leaves the
        // balance at 100.
        assertEquals("ليس عندك رصيد كافى للاتمام المعامله", latestToast());
        assertEquals(0, count("select count(*) from `Transaction`"));
        assertEquals(100f, walletValue(cash), 0);

        pickCategory(true, "راتب");
        add("150");
        assertEquals("تم الاضافة بنجاح", latestToast());
        // An income skips the balance check and adds to the balance: 100 + 150 = 250.
        assertEquals(250f, walletValue(cash), 0);
    }

    @Test
    public void theDateAndCategoryPickersOutliveTheActivityBeingRecreated() throws Exception {
        view(R.id.lnDate).performClick();
        idle();
        recreate();
        // No dialog fragment survives the recreation, so the date picker opened before it is gone.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(DialogFragment.class::isInstance));

        for (boolean income : new boolean[]{true, false}) {
            view(R.id.lnSections).performClick();
            waitUntil(() -> currentFragment() instanceof SectionsContainerFragment);
            TabLayout tabs = view(R.id.tab);
            tabs.selectTab(tabs.getTabAt(income ? 1 : 0));
            Class<? extends Fragment> page = income ? IncomeFragment.class : ExpensesFragment.class;
            // Waits for the page to exist before recreating, so the recreation happens while the
            // categories screen shows that tab.
            categoryPage(page);
            recreate();
            // The page is looked up again, since the recreation replaced the fragment objects.
            RecyclerView list = categoryPage(page).requireView().findViewById(R.id.recycle);
            String name = income ? "راتب" : "طعام";
            clickRow(list, rowWithTitle(list, name));
            waitUntil(() -> currentFragment() instanceof AddTransactionFragment);
            assertEquals(name, text(R.id.txtSection));
        }
    }
}
