/*
 * Tests editing a stored transaction from its row on the statistics screen. Setup adds a USD
 * wallet, an EGP wallet and a 20 expense from the USD wallet dated now, so the row falls on the
 * screen's default of today. It then opens that row and checks the fields filled in. Tests change
 * the category, date, amount or wallet, going out to the category or wallet screen and back, then
 * save through update and check wallet balances and the stored row.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.view.AccountsFragment;
import com.dravora.wallet.view.ExpensesFragment;
import com.dravora.wallet.view.SectionsContainerFragment;
import com.dravora.wallet.view.StatisticsFragment;
import com.dravora.wallet.view.UpdateTransactionFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** Editing a transaction from its row on the statistics screen. */
public class UpdateTransactionTest extends AppTest {
    int cash, bank, food;

    @Before
    public void anExpenseOf20FromTheDollarWalletToday() throws Exception {
        cash = addWallet("الخزنة", 100, USD);
        bank = addWallet("البنك", 1000, EGP);
        // Dated now so it falls on today, the period the statistics screen shows first.
        food = addTransaction(20, new Date(), FOOD, cash);
        start();
        clickRow(view(R.id.recycleTransactions), 0);
        waitUntil(() -> currentFragment() instanceof UpdateTransactionFragment);
        assertEquals("20.0", text(R.id.edtValue));
        assertEquals("طعام", text(R.id.txtSection));
        assertEquals("الخزنة", text(R.id.txtWalletName));
        // The wallet's balance shows as the stored 100, not lowered by the expense the helper
        // added.
        assertEquals("100.0", text(R.id.txtWalletValue));
        assertEquals("الدولار الامريكى", text(R.id.txtCurrency));
    }

    private void update(String toast) {
        view(R.id.btUpdate).performClick();
        // Waits for the given toast, so each test names the outcome it expects; settle then lets
        // the screen finish what follows the save.
        waitUntil(() -> toast.equals(latestToast()));
        settle();
    }

    @Test
    public void savesANewAmountCategoryAndDateAndRebalancesTheSameWallet() throws Exception {
        view(R.id.lnSections).performClick();
        waitUntil(() -> currentFragment() instanceof SectionsContainerFragment);
        RecyclerView list = categoryPage(ExpensesFragment.class).requireView().findViewById(R.id.recycle);
        clickRow(list, rowWithTitle(list, "مواصلات"));
        waitUntil(() -> currentFragment() instanceof UpdateTransactionFragment);
        assertEquals("مواصلات", text(R.id.txtSection));

        view(R.id.lnDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March, checked below as 2022-03-05.
        picker.updateDate(2022, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(text(R.id.txtCalender).startsWith("2022-03-05"));

        ((TextView) view(R.id.edtValue)).setText(".");
        ((TextView) view(R.id.edtValue)).setText("30");
        // The lone dot typed first was replaced by 30, so 30 is what gets saved.
        update("تم التحديث بنجاح");
        assertTrue(currentFragment() instanceof StatisticsFragment);
        // The same wallet pays only the difference: 100 − (30 − 20) = 90.
        assertEquals(90f, walletValue(cash), 0);
        // The row keeps its id with the new value, the chosen subcategory's id and the picked
        // date.
        assertEquals(1, count("select count(*) from transactions where id = ? and value = 30 and subCategoryId = 2 and wallet_id = ? and date like '2022-03-05%'", food, cash));
    }

    @Test
    public void movesTheTransactionToAnotherWalletAndRebalancesBoth() throws Exception {
        view(R.id.lnWallet).performClick();
        waitUntil(() -> currentFragment() instanceof AccountsFragment);
        // Position 1 is the second wallet, the bank, as the following checks show.
        clickRow(view(R.id.recycle), 1);
        waitUntil(() -> currentFragment() instanceof UpdateTransactionFragment);
        assertEquals("البنك", text(R.id.txtWalletName));
        assertEquals("جنيه مصرى", text(R.id.txtCurrency));

        update("تم التحديث بنجاح");
        assertTrue(currentFragment() instanceof StatisticsFragment);
        // The 20 moves with no currency conversion: cash gets it back, 100 + 20 = 120, and the
        // bank pays it, 1000 − 20 = 980.
        assertEquals(120f, walletValue(cash), 0);
        assertEquals(980f, walletValue(bank), 0);
        assertEquals(1, count("select count(*) from `Transaction` where id = ? and wallet_id = ?", food, bank));
    }

    @Test
    public void keepsTheEditWhenTheWalletPickerIsLeftWithBack() throws Exception {
        ((TextView) view(R.id.edtValue)).setText("30");
        view(R.id.lnWallet).performClick();
        waitUntil(() -> currentFragment() instanceof AccountsFragment);
        // Leaving the wallet picker with back returns to the edit with the typed amount kept,
        // shown as a float.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> currentFragment() instanceof UpdateTransactionFragment);
        assertEquals("30.0", text(R.id.edtValue));

        update("تم التحديث بنجاح");
        // 100 − (30 − 20) = 90, as when the amount is changed without leaving the screen.
        assertEquals(90f, walletValue(cash), 0);
        assertEquals(1, count("select count(*) from `Transaction` where id = ? and value = 30", food));
    }

    @Test
    public void savesNothingWhenNothingChanged() throws Exception {
        // With nothing changed, the save is refused by a toast, the screen stays, and neither the
        // wallet nor the row changes.
        update("لم يحدث اى تغييرات");
        assertTrue(currentFragment() instanceof UpdateTransactionFragment);
        assertEquals(100f, walletValue(cash), 0);
        assertEquals(1, count("select count(*) from `Transaction` where id = ? and value = 20 and wallet_id = ?", food, cash));
    }
}
