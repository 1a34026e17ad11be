package com.dravora.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravora.wallet.database.WalletsRoomDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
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

    protected MainActivity activity;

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
    protected static <T> T onDatabase(Callable<T> work) throws Exception {
        return background.submit(work).get();
    }

    protected static float walletValue(int walletId) throws Exception {
        return onDatabase(() -> {
            try (Cursor cursor = database().query("select value from wallets where id = ?", new Object[]{walletId})) {
                cursor.moveToFirst();
                return cursor.getFloat(0);
            }
        });
    }

    protected static int count(String sql, Object... args) throws Exception {
        return onDatabase(() -> {
            try (Cursor cursor = database().query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Room's and RxJava's threads deliver to the main thread until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    protected NavController navController() {
        return NavHostFragment.findNavController(currentFragment());
    }

    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void clickBottomItem(int itemId) throws InterruptedException {
        activity.findViewById(itemId).performClick();
        waitUntil(() -> navController().getCurrentDestination().getId() == itemId);
    }

    protected <T extends View> T view(int id) {
        return currentFragment().requireView().findViewById(id);
    }

    /** Clicks a row of a list, once the list shows it. */
    protected static void clickRow(RecyclerView list, int position) throws InterruptedException {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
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
