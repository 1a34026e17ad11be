package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), ((TextView) view(R.id.btDay)).getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), ((TextView) view(R.id.btMonth)).getText().toString());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), ((TextView) view(R.id.btYear)).getText().toString());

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
