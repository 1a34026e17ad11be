/*
 * Starts the app with an empty database and checks the statistics screen it opens on, whose date
 * buttons default to today. It then visits each bottom bar item and checks which fragment is
 * shown.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.dravora.wallet.view.AccountsFragment;
import com.dravora.wallet.view.AddTransactionFragment;
import com.dravora.wallet.view.SectionsContainerFragment;
import com.dravora.wallet.view.StatisticsFragment;

import org.junit.Test;

import java.util.Calendar;

public class StartTest extends AppTest {

    @Test
    public void opensOnStatisticsWithTodayAndTheBottomBarSwitchesScreens() throws Exception {
        start();
        assertTrue(currentFragment() instanceof StatisticsFragment);
        Calendar today = Calendar.getInstance();
        // The day is zero-padded to two digits, while the month is shown 1-based without padding:
        // on 7 March the buttons read 07 and 3.
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), text(R.id.btDay));
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), text(R.id.btMonth));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), text(R.id.btYear));
        // With no wallet yet, the wallet filter offers all wallets alone.
        settle();
        choose(R.id.btWallet, 0);
        assertEquals("الكل", text(R.id.btWallet));

        // The bottom items are visited in turn, each checked by the fragment class it shows,
        // ending back on statistics.
        clickBottomItem(R.id.addTransactionFragment);
        assertTrue(currentFragment() instanceof AddTransactionFragment);
        clickBottomItem(R.id.accountsFragment);
        assertTrue(currentFragment() instanceof AccountsFragment);
        clickBottomItem(R.id.sectionsContainerFragment);
        assertTrue(currentFragment() instanceof SectionsContainerFragment);
        clickBottomItem(R.id.statisticsFragment);
        assertTrue(currentFragment() instanceof StatisticsFragment);
    }
}
