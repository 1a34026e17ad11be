/*
 * Drives the accounts screen's two tools on the seeded currencies: setting the pound's rate, and
 * moving money between a dollar wallet and a pound wallet. Each test starts the app, opens the
 * accounts tab, taps a tool button and waits for that screen to load before checking the shown
 * values and the stored rows.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.dravora.wallet.view.ChangeDollarRatioFragment;
import com.dravora.wallet.view.TransferBetweenWalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The accounts screen's rate and transfer buttons. */
public class AccountsToolsTest extends AppTest {

    @Test
    public void changesTheTargetCurrencysRateAndSavesItsInverse() throws Exception {
        start();
        clickBottomItem(R.id.accountsFragment);
        view(R.id.btChangeDollarRatio).performClick();
        waitUntil(() -> currentFragment() instanceof ChangeDollarRatioFragment && text(R.id.edtValue).length() > 0);
        assertEquals("الدولار الامريكى", text(R.id.btFromCurrency));
        assertEquals("جنيه مصرى", text(R.id.btToCurrency));
        // The pound is 0.02 dollars, so the field shows the inverse, 1 / 0.02 = 50 pounds per
        // dollar; the dollar against itself shows 1.0.
        assertEquals("50.0", text(R.id.edtValue));

        choose(R.id.btToCurrency, 0);
        assertEquals("الدولار الامريكى", text(R.id.btToCurrency));
        assertEquals("1.0", text(R.id.edtValue));
        choose(R.id.btToCurrency, 1);

        ((TextView) view(R.id.edtValue)).setText("");
        // Saving an empty value leaves the stored rate at 0.02.
        view(R.id.btSave).performClick();
        settle();
        assertEquals(0.02f, queryFloat("select ratioToDollar from currencies where id = ?", EGP), 1e-6);

        ((TextView) view(R.id.edtValue)).setText("40");
        view(R.id.btSave).performClick();
        waitUntil(() -> "تم الحفظ".equals(latestToast()));
        // Typing 40 pounds per dollar stores 1 / 40 = 0.025 dollars per pound, and the dollar's
        // own rate stays at 1.
        assertEquals(0.025f, queryFloat("select ratioToDollar from currencies where id = ?", EGP), 1e-6);
        assertEquals(1f, queryFloat("select ratioToDollar from currencies where id = ?", USD), 0);
    }

    @Test
    public void transfersBetweenWalletsThroughTheRateAndRefusesMoreThanTheBalance() throws Exception {
        int cash = addWallet("الخزنة", 100, USD);
        int bank = addWallet("البنك", 500, EGP);
        start();
        clickBottomItem(R.id.accountsFragment);
        view(R.id.btTransformBetweenWalletToWallet).performClick();
        waitUntil(() -> currentFragment() instanceof TransferBetweenWalletFragment && text(R.id.btFromWallet).length() > 0);

        choose(R.id.btFromWallet, 0);
        choose(R.id.btToWallet, 1);
        assertEquals("الخزنة", text(R.id.btFromWallet));
        assertEquals("البنك", text(R.id.btToWallet));
        assertEquals("الدولار الامريكى", text(R.id.txtCurrencyNameFrom));
        assertEquals("جنيه مصرى", text(R.id.txtCurrencyNameTo));
        // One dollar from the source wallet gives 50 pounds in the target wallet.
        assertEquals("50.0", text(R.id.txtValueTransferCur));

        view(R.id.btSave).performClick();
        settle();
        assertEquals(100f, walletValue(cash), 0);

        ((TextView) view(R.id.edtValue)).setText("150");
        view(R.id.btSave).performClick();
        settle();
        assertNotNull(latestToast());
        // 150 dollars is more than the 100 held, so a toast shows and neither balance changes.
        assertEquals(100f, walletValue(cash), 0);
        assertEquals(500f, walletValue(bank), 0);

        // Cleared so that the next wait sees only the toast from the following save.
        ShadowToast.reset();
        ((TextView) view(R.id.edtValue)).setText("2");
        view(R.id.btSave).performClick();
        waitUntil(() -> latestToast() != null);
        assertEquals(98f, walletValue(cash), 0);
        // 2 dollars leave the cash wallet (100 - 2 = 98) and arrive as 2 × 50 = 100 pounds (500 +
        // 100 = 600).
        assertEquals(600f, walletValue(bank), 0);
    }
}
