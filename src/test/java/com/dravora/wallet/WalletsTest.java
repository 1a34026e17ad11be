/*
 * Tests the wallets list under the accounts item, which shows each wallet's name, balance and
 * currency, and the dialogs that add and edit a wallet. Setup stores a USD wallet and an EGP
 * wallet before starting the app. The list's rows are read through their view holders, and the
 * dialogs are found by class among the activity's fragments. Each edit is checked on the list and
 * again with an SQL count.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.view.dialog.AddWalletDialog;
import com.dravora.wallet.view.dialog.UpdateWalletDialog;

import org.junit.Before;
import org.junit.Test;

/** List, add and edit wallets, from the bottom bar's accounts item. */
public class WalletsTest extends AppTest {
    int cash;

    @Before
    public void twoWalletsInTwoCurrencies() throws Exception {
        cash = addWallet("الخزنة", 100, USD);
        addWallet("البنك", 500, EGP);
        start();
        clickBottomItem(R.id.accountsFragment);
    }

    private RecyclerView list() {
        return view(R.id.recycle);
    }

    private String rowText(int position, int id) {
        // A row's view holder can be missing until the list has laid it out, so the lookup waits
        // for it first.
        waitUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list().findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        // orElseThrow fails the test with an AssertionError when no dialog of that class is open.
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void listsEachWalletWithItsBalanceAndCurrency() throws Exception {
        // Rows follow the order the wallets were added: cash at 0 and bank at 1.
        waitUntil(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("الخزنة", rowText(0, R.id.txtAccountName));
        // Balances show as floats, so 100 reads 100.0.
        assertEquals("100.0", rowText(0, R.id.txtAccountValue));
        assertEquals("الدولار الامريكى", rowText(0, R.id.txtCurrency));
        assertEquals("البنك", rowText(1, R.id.txtAccountName));
        assertEquals("500.0", rowText(1, R.id.txtAccountValue));
        assertEquals("جنيه مصرى", rowText(1, R.id.txtCurrency));
    }

    @Test
    public void addsAWalletWithBalanceZeroInThePickedCurrency() throws Exception {
        waitUntil(() -> list().getAdapter().getItemCount() == 2);
        view(R.id.imgAddWallet).performClick();
        idle();
        DialogFragment dialog = dialog(AddWalletDialog.class);
        ((TextView) dialog.requireView().findViewById(R.id.edtWalletName)).setText("السفر");
        dialog.requireView().findViewById(R.id.btCurrency).performClick();
        idle();
        // Currency index 1 is EGP, as the button's new text confirms.
        pickItem(1);
        assertEquals("جنيه مصرى", ((TextView) dialog.requireView().findViewById(R.id.btCurrency)).getText().toString());
        dialog.requireView().findViewById(R.id.btAdd).performClick();

        // The new wallet is appended as the third row, at position 2.
        waitUntil(() -> list().getAdapter().getItemCount() == 3);
        assertEquals("السفر", rowText(2, R.id.txtAccountName));
        // A wallet added from the dialog starts with balance 0.
        assertEquals("0.0", rowText(2, R.id.txtAccountValue));
        assertEquals("جنيه مصرى", rowText(2, R.id.txtCurrency));
        assertEquals(1, count("select count(*) from wallets where walletName = ? and value = 0 and currency_id = ?", "السفر", EGP));
    }

    @Test
    public void editsAWalletsNameAndCurrency() throws Exception {
        clickRow(list(), 0);
        DialogFragment dialog = dialog(UpdateWalletDialog.class);
        TextView name = dialog.requireView().findViewById(R.id.edtWalletName);
        assertEquals("الخزنة", name.getText().toString());
        assertEquals("الدولار الامريكى", ((TextView) dialog.requireView().findViewById(R.id.btCurrency)).getText().toString());
        settle();
        name.setText("الجيب");
        dialog.requireView().findViewById(R.id.btCurrency).performClick();
        idle();
        pickItem(1);
        dialog.requireView().findViewById(R.id.btUpdate).performClick();

        // The edited wallet stays at position 0 and shows its new name there.
        waitUntil(() -> rowText(0, R.id.txtAccountName).equals("الجيب"));
        assertEquals("جنيه مصرى", rowText(0, R.id.txtCurrency));
        // Only name and currency change: the balance stays 100 with no conversion to the new
        // currency.
        assertEquals(1, count("select count(*) from wallets where id = ? and walletName = ? and currency_id = ? and value = 100", cash, "الجيب", EGP));
    }
}
