package com.dravora.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravora.wallet.database.WalletsRoomDatabase;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.Wallet;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a user does and drives it through its views, on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    /** Seeded ids: the dollar, the Egyptian pound, an expense and an income subcategory. */
    protected static final int USD = 1, EGP = 2, FOOD = 1, SALARY = 4;

    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @After
    public void closeDatabase() throws Exception {
        Field field = WalletsRoomDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        WalletsRoomDatabase database = (WalletsRoomDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }

    protected static WalletsRoomDatabase database() {
        return WalletsRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
    }

    /** Runs work off the main thread, as Room requires, and waits for it. */
    protected static <T> T onDatabase(Callable<T> work) {
        try {
            return background.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static int addWallet(String name, float value, int currencyId) {
        onDatabase(() -> {
            database().walletDao().insert(new Wallet(name, value, currencyId));
            return null;
        });
        return count("select max(id) from wallets");
    }

    protected static int addTransaction(float value, Date date, int subCategoryId, int walletId) {
        onDatabase(() -> {
            database().transactionDao().insert(new Transaction(value, date, subCategoryId, walletId));
            return null;
        });
        return count("select max(id) from `Transaction`");
    }

    protected static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day, 12, 0).getTime();
    }

    protected static float walletValue(int walletId) {
        return queryFloat("select value from wallets where id = ?", walletId);
    }

    protected static float queryFloat(String sql, Object... args) {
        return onDatabase(() -> {
            try (Cursor cursor = database().query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getFloat(0);
            }
        });
    }

    protected static int count(String sql, Object... args) {
        return onDatabase(() -> {
            try (Cursor cursor = database().query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    protected MainActivity start() {
        // Opened here on this test's files: the app's view models may be handed the application
        // of the first test in the run, which lifecycle's factory keeps.
        database();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Recreates the activity from its saved state, as a rotation does. */
    protected void recreate() {
        activity = controller.recreate().get();
        settle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Room's and RxJava's threads deliver to the main thread until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            sleep(10);
        }
    }

    /** Waits until the main thread has had nothing to do for a while. */
    protected static void settle() {
        int quiet = 0;
        while (quiet < 10) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected NavController navController() {
        return NavHostFragment.findNavController(currentFragment());
    }

    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A tab page of the categories screen, once it shows its list. */
    protected Fragment categoryPage(Class<? extends Fragment> type) {
        Fragment[] page = {null};
        waitUntil(() -> {
            page[0] = currentFragment().getChildFragmentManager().getFragments().stream()
                    .filter(type::isInstance).findFirst().orElse(null);
            return page[0] != null && page[0].getView() != null;
        });
        return page[0];
    }

    protected void clickBottomItem(int itemId) {
        activity.findViewById(itemId).performClick();
        waitUntil(() -> navController().getCurrentDestination().getId() == itemId);
    }

    protected <T extends View> T view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Opens a list dialog from a button of the current screen and picks one of its entries. */
    protected void choose(int buttonId, int item) {
        view(buttonId).performClick();
        idle();
        pickItem(item);
        settle();
    }

    /** Clicks a row of a list, once the list shows it. */
    protected static void clickRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The position of the row whose txtTitle shows the title, scrolled into view; -1 if none. */
    protected static int findRow(RecyclerView list, String title) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && ((TextView) row.itemView.findViewById(R.id.txtTitle)).getText().toString().equals(title)) {
                return i;
            }
        }
        return -1;
    }

    protected static int rowWithTitle(RecyclerView list, String title) {
        waitUntil(() -> findRow(list, title) >= 0);
        return findRow(list, title);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static AlertDialog latestAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks an entry of the latest list dialog (currencies, wallets, days, months, years). */
    protected static void pickItem(int index) {
        shadowOf(latestAlert()).clickOnItem(index);
        idle();
    }
}
