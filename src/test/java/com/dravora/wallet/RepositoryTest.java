/*
 * Calls Repository directly, with no screen, against rows added through the shared test helpers.
 * One test checks that a stored transaction is returned by the day, month and year queries, joined
 * with its wallet, currency and category, and is not returned for other periods. The other test
 * checks that two wallet updates issued back to back each complete through their own LiveData.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.repository.Repository;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.Resource;

import org.junit.Test;

import java.util.Date;
import java.util.List;

public class RepositoryTest extends AppTest {

    @Test
    public void aTransactionComesBackForItsDayMonthAndYearWithItsWalletCurrencyAndCategory() throws Exception {
        Repository repository = new Repository(ApplicationProvider.getApplicationContext());
        int wallet = addWallet("البنك", 500, EGP);
        Date date = date(2022, 3, 5);
        addTransaction(25, date, FOOD, wallet);

        // Day keys are given as yyyy-MM-dd, month keys as yyyy-MM and year keys as yyyy; each
        // query runs inside onDatabase and blockingGet waits for its result.
        List<TransactionView> day = onDatabase(() -> repository.selectTransactionViewsForDay("2022-03-05", null).blockingGet());
        assertEquals(1, day.size());
        TransactionView row = day.get(0);
        assertEquals(25f, row.getValue(), 0);
        assertEquals(date, row.getDateTransaction());
        assertEquals("البنك", row.getWalletName());
        assertEquals(500f, row.getWalletValue(), 0);
        assertEquals(EGP, row.getCurrencyId());
        assertEquals("جنيه مصرى", row.getCurrencyName());
        // EGP's ratio to the dollar, the rate the statistics totals also convert by.
        assertEquals(0.02f, row.getRatioToDollar(), 0);
        assertEquals(CategoryType.EXPENSE, row.getCategoryType());
        assertEquals("طعام", row.getSubCategoryName());

        assertEquals(1, onDatabase(() -> repository.selectTransactionViewsForMonth("2022-03").blockingGet()).size());
        assertEquals(1, onDatabase(() -> repository.selectTransactionViewsForYear("2022").blockingGet()).size());
        // The next day, month and year each return nothing, so each query matches only its own
        // period.
        assertEquals(0, onDatabase(() -> repository.selectTransactionViewsForDay("2022-03-06", null).blockingGet()).size());
        assertEquals(0, onDatabase(() -> repository.selectTransactionViewsForMonth("2022-04").blockingGet()).size());
        assertEquals(0, onDatabase(() -> repository.selectTransactionViewsForYear("2023").blockingGet()).size());
    }

    @Test
    public void twoWritesInARowEachReportToTheirOwnCaller() throws Exception {
        Repository repository = new Repository(ApplicationProvider.getApplicationContext());
        int cash = addWallet("الخزنة", 100, USD);
        int bank = addWallet("البنك", 500, EGP);
        LiveData<Resource<Boolean>> first = repository.update(new Wallet(cash, "الخزنة", 90, USD));
        LiveData<Resource<Boolean>> second = repository.update(new Wallet(bank, "البنك", 510, EGP));
        // Both LiveData values must report true, so neither write's result is lost to the other
        // caller; the balances then show that both writes were stored.
        waitUntil(() -> first.getValue().getData() && second.getValue().getData());
        assertEquals(90f, walletValue(cash), 0);
        assertEquals(510f, walletValue(bank), 0);
    }
}
