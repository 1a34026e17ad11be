/*
 * Declares the Room database of categories, subcategories, currencies, wallets and transactions,
 * with two views over them and a date converter, and hands out one shared instance per process.
 * The first getInstance call builds it. The creation callback then writes the starting currencies
 * and categories, and the fixed ids that AppTest uses depend on the order of those inserts.
 */
package com.dravora.wallet.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dravora.wallet.dao.CategoryDao;
import com.dravora.wallet.dao.CurrencyDao;
import com.dravora.wallet.dao.SubCategoryDao;
import com.dravora.wallet.dao.SubCategoryDao_Impl;
import com.dravora.wallet.dao.TransactionDao;
import com.dravora.wallet.dao.WalletDao;
import com.dravora.wallet.model.Category;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.Currency;
import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.model.Transaction;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.Wallet;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.util.DataConverter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one database. It is seeded when created, inside the first open, so the seed is there
 * when the first query returns.
 */
@Database(entities = {Category.class, SubCategory.class, Currency.class, Wallet.class, Transaction.class},
        views = {CategoryWithSubCategory.class, TransactionView.class}, version = 1, exportSchema = false)
@TypeConverters(DataConverter.class)
public abstract class WalletsRoomDatabase extends RoomDatabase {

    // volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
    // built database.
    private static volatile WalletsRoomDatabase instance;

    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);

    public abstract CategoryDao categoryDao();

    public abstract CurrencyDao currencyDao();

    public abstract TransactionDao transactionDao();

    public abstract WalletDao walletDao();

    /**
     * Hands on the committed implementation, so Room generates no second one.
     */
    public SubCategoryDao subCategoryDao() {
        // Each call builds a new DAO object bound to this database.
        return new SubCategoryDao_Impl(this);
    }

    public static WalletsRoomDatabase getInstance(Application application) {
        // The unlocked check skips the lock once the database is built; the second check inside
        // the lock stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (WalletsRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, WalletsRoomDatabase.class, "wallets_database")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room calls onCreate only when the database file is first
                                    // created, so the seed is written once and not on every open.
                                    seed(db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void seed(SupportSQLiteDatabase db) {
        // Insert order fixes the ids on a fresh table: the dollar gets 1 and the pound gets 2 at
        // 0.02 dollars each, so one dollar is 1 / 0.02 = 50 pounds.
        db.execSQL("insert into currencies (name, ratioToDollar) values (?, ?)", new Object[]{"الدولار الامريكى", 1f});
        db.execSQL("insert into currencies (name, ratioToDollar) values (?, ?)", new Object[]{"جنيه مصرى", 0.02f});
        String[][] categories = {{"طعام", CategoryType.EXPENSE, "color_red"}, {"مواصلات", CategoryType.EXPENSE, "color_yello"},
                {"فواتير", CategoryType.EXPENSE, "color_labany"}, {"راتب", CategoryType.INCOME, "color_green"},
                {"هدايا", CategoryType.INCOME, "color_blue"}};
        // Each category gets one subcategory of the same name, as AddMainCategoryDialog makes them.
        for (String[] category : categories) {
            db.execSQL("insert into categories (name, type, img) values (?, ?, ?)", category);
            // last_insert_rowid() is the category row inserted just before, so this insert must
            // directly follow its category. Subcategory ids then run from 1 to 5 in array order,
            // which gives the first expense entry id 1 and the first income entry id 4.
            db.execSQL("insert into SubCategories (category_id, name, img) values (last_insert_rowid(), ?, ?)",
                    new Object[]{category[0], category[2]});
        }
    }
}
