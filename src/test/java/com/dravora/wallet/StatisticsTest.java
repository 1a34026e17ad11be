/*
 * Tests the statistics screen, which lists the transactions of a chosen period and wallet and
 * shows expense and income totals in a chosen currency. Setup stores four transactions: two on 5
 * March 2022 in different wallets and currencies, one on 7 March and one in May, then starts the
 * app. Filters are set with choose on a button and a list index, rows are read back from the
 * TransactionAdapter, and totals are parsed from their text views. Totals are converted through
 * each currency's ratio to the dollar, 0.02 for EGP.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.adapters.TransactionAdapter;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.util.Constants;
import com.dravora.wallet.view.StatisticsFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** The statistics screen, the one the app opens on. */
public class StatisticsTest extends AppTest {
    /**
     * Wallet and transaction ids returned by the setup helpers, kept so rows and SQL counts can be
     * checked by id.
     */
    int cash, bank, cashFood, bankSalary, bankFood, cashSalary;

    @Before
    public void transactionsOverTwoWalletsTwoCurrenciesAndSeveralDates() throws Exception {
        cash = addWallet("الخزنة", 100, USD);
        bank = addWallet("البنك", 1000, EGP);
        // Cash is a USD wallet and bank an EGP wallet, so any total over both needs conversion.
        cashFood = addTransaction(20, date(2022, 3, 5), FOOD, cash);
        bankSalary = addTransaction(500, date(2022, 3, 5), SALARY, bank);
        bankFood = addTransaction(100, date(2022, 3, 7), FOOD, bank);
        cashSalary = addTransaction(50, date(2022, 5, 1), SALARY, cash);
        start();
    }

    private List<TransactionView> shownRows() {
        RecyclerView list = view(R.id.recycleTransactions);
        List<TransactionView> rows = ((TransactionAdapter) list.getAdapter()).getTransactionViewList();
        // Only the first getItemCount entries of the adapter's list are taken as shown.
        return rows.subList(0, list.getAdapter().getItemCount());
    }

    private List<Integer> shownIds() {
        // Ids are sorted, so expected lists are written in id order and not in display order.
        return shownRows().stream().map(TransactionView::getId).sorted().collect(Collectors.toList());
    }

    private float total(int id) {
        return Float.parseFloat(text(id));
    }

    /** March 2022: the month, with the day set to all. */
    private void showMarch2022() {
        // Indexes count from 0: month index 2 is March, and day index 31 comes right after March's
        // 31 days, which is the all entry.
        choose(R.id.btYear, 0);
        choose(R.id.btMonth, 2);
        choose(R.id.btDay, 31);
    }

    private void clickDelete(int transactionId) {
        RecyclerView list = view(R.id.recycleTransactions);
        // The row's position is found by id among the shown rows and scrolled into view, since a
        // view holder exists only for a laid-out row.
        int position = shownRows().stream().map(TransactionView::getId).collect(Collectors.toList()).indexOf(transactionId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgDeleteTransaction).performClick();
        idle();
    }

    @Test
    public void showsThePeriodsTransactionsAndTotalsByDayMonthAndYear() throws Exception {
        settle();
        // Before any filter is chosen the screen shows today, on which none of the stored dates
        // fall.
        assertEquals(List.of(), shownIds());
        choose(R.id.btYear, 0);
        choose(R.id.btMonth, 2);
        assertEquals("مارس", text(R.id.btMonth));
        // Day index 4 is the 5th.
        choose(R.id.btDay, 4);
        assertEquals(List.of(cashFood, bankSalary), shownIds());
        // Expenses are the 20 USD; income is 500 EGP × 0.02 = 10 USD.
        assertEquals(20f, total(R.id.txtValueExpenses), 0.01);
        assertEquals(10f, total(R.id.txtValueIncome), 0.01);

        choose(R.id.btDay, 31);
        assertEquals(List.of(cashFood, bankSalary, bankFood), shownIds());
        // The whole month adds the 100 EGP from the 7th: 20 + 100 × 0.02 = 22.
        assertEquals(22f, total(R.id.txtValueExpenses), 0.01);

        // Month index 12 follows the twelve months and selects the whole year, bringing in the May
        // salary: income 10 + 50 = 60 USD.
        choose(R.id.btMonth, 12);
        assertEquals(List.of(cashFood, bankSalary, bankFood, cashSalary), shownIds());
        assertEquals(60f, total(R.id.txtValueIncome), 0.01);
        // Totals are labelled in dollars until another currency is chosen.
        assertEquals("الدولار الامريكى", text(R.id.txtCurrencyIncome));

        // All months empties the day, which then counts as all days of the next month picked.
        choose(R.id.btMonth, 2);
        assertEquals(Constants.ALL_ITEMS, text(R.id.btDay));
        assertEquals(List.of(cashFood, bankSalary, bankFood), shownIds());
    }

    @Test
    public void showsOneWalletOrAllAndConvertsTotalsToTheChosenCurrency() throws Exception {
        showMarch2022();
        // Wallet index 1 is the second stored wallet, the bank.
        choose(R.id.btWallet, 1);
        assertEquals("البنك", text(R.id.btWallet));
        assertEquals(List.of(bankSalary, bankFood), shownIds());
        // Bank alone in March: income 500 × 0.02 = 10 and expenses 100 × 0.02 = 2.
        assertEquals(10f, total(R.id.txtValueIncome), 0.01);
        assertEquals(2f, total(R.id.txtValueExpenses), 0.01);

        // Currency index 1 switches totals to EGP, so the bank's amounts show unconverted: 500 and
        // 100.
        choose(R.id.btCurrency, 1);
        assertEquals("جنيه مصرى", text(R.id.txtCurrencyIncome));
        assertEquals(500f, total(R.id.txtValueIncome), 0.01);
        assertEquals(100f, total(R.id.txtValueExpenses), 0.01);

        // A new date query keeps to the chosen wallet and shows that query's rows.
        choose(R.id.btDay, 4);
        assertEquals(List.of(bankSalary), shownIds());
        assertEquals(500f, total(R.id.txtValueIncome), 0.01);
        assertEquals(0f, total(R.id.txtValueExpenses), 0.01);

        // Index 2, after the two wallets, is all wallets; day 5 then brings back the cash expense,
        // 20 USD ÷ 0.02 = 1000 EGP, checked with a wider tolerance for the float division.
        choose(R.id.btWallet, 2);
        assertEquals(List.of(cashFood, bankSalary), shownIds());
        assertEquals(1000f, total(R.id.txtValueExpenses), 0.1);
    }

    @Test
    public void deletesATransactionRestoringItsWalletAndRefusesASpentIncome() throws Exception {
        showMarch2022();
        // The bank salary's delete is refused with an alert, and its row stays in the table.
        clickDelete(bankSalary);
        assertEquals("لا يمكن حذف الدخل حيث انه تم صرف بعضه فى معاملات اخرى ", shadowOf(latestAlert()).getTitle().toString());
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, count("select count(*) from `Transaction` where id = ?", bankSalary));

        // With one wallet chosen, the row deleted is the one shown.
        choose(R.id.btWallet, 0);
        assertEquals(List.of(cashFood), shownIds());
        // The cash expense gets a confirmation alert instead and is removed on the positive
        // button.
        clickDelete(cashFood);
        assertEquals("هل تريد الحذف فعلا", shadowOf(latestAlert()).getTitle().toString());
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shownIds().isEmpty());
        assertEquals(0, count("select count(*) from `Transaction` where id = ?", cashFood));
        assertEquals(3, count("select count(*) from `Transaction`"));
        // Removing the 20 expense puts it back in its wallet, 100 + 20 = 120, while the bank stays
        // at 1000.
        assertEquals(120f, walletValue(cash), 0);
        assertEquals(1000f, walletValue(bank), 0);
        assertEquals(0f, total(R.id.txtValueExpenses), 0);
    }

    @Test
    public void theDayListFollowsTheChosenMonthsLength() throws Exception {
        // Each pair is a month index and the number of days expected for it; the list shows one
        // more entry than days, the all entry.
        int[][] monthAndDays = {{1, 29}, {3, 30}, {2, 31}};
        for (int[] month : monthAndDays) {
            choose(R.id.btMonth, month[0]);
            view(R.id.btDay).performClick();
            idle();
            assertEquals(month[1] + 1, latestAlert().getListView().getAdapter().getCount());
            // Dismissed so the next month is chosen with no day list open.
            latestAlert().dismiss();
            idle();
        }
    }

    @Test
    public void aFilterDialogOpenWhenTheActivityIsRecreatedCloses() throws Exception {
        // Each filter button in turn opens its dialog and the activity is recreated with it open;
        // afterwards no DialogFragment may be left on the statistics fragment's manager.
        for (int button : new int[]{R.id.btDay, R.id.btMonth, R.id.btYear, R.id.btWallet, R.id.btCurrency}) {
            settle();
            view(button).performClick();
            idle();
            recreate();
            assertTrue(currentFragment() instanceof StatisticsFragment);
            assertTrue(currentFragment().getParentFragmentManager().getFragments().stream().noneMatch(DialogFragment.class::isInstance));
        }
        // After the recreations the filters still work and show the three March rows.
        showMarch2022();
        assertEquals(List.of(cashFood, bankSalary, bankFood), shownIds());
    }

    @Test
    public void backAsksForARatingAndLaterCloses() throws Exception {
        // The first back press asks for a rating instead of closing; the negative button then
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("اذا اعجبك التطبيق ادعمنا بخمس نجوم", shadowOf(latestAlert()).getMessage().toString());
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterRatingClosesAtOnce() throws Exception {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the store page through an ACTION_VIEW intent and leaves the
        // activity running.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dravora.wallet", store.getDataString());
        assertFalse(activity.isFinishing());

        AlertDialog prompt = latestAlert();
        // A later back press finishes at once and shows no new alert: the latest alert is still
        // the same rating prompt object.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(prompt == latestAlert());
    }
}
