/*
 * Drives the categories screen through Robolectric. Each test starts from a database where the
 * FOOD category has a second subcategory and one transaction, and the app is opened on the
 * categories section. The expense and income pages are reached through categoryPage and their rows
 * are found by title. A category row's subcategories sit in a nested RecyclerView inside that
 * row's view holder. Edits are made through the screen's dialogs, then checked both on the lists
 * and with SQL counts against the database.
 */
package com.dravora.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.model.SubCategory;
import com.dravora.wallet.util.CategoryType;
import com.dravora.wallet.view.ExpensesFragment;
import com.dravora.wallet.view.IncomeFragment;
import com.dravora.wallet.view.dialog.AddMainCategoryDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;

/** The categories screen from the bottom bar. */
public class CategoriesTest extends AppTest {
    /**
     * Id of the subcategory inserted in setup, read back so later checks can confirm that a rename
     * keeps this id and a delete removes it.
     */
    int vegetables;

    @Before
    public void foodHasASecondSubcategoryAndOneTransaction() throws Exception {
        onDatabase(() -> {
            // The insert runs inside onDatabase and returns null, since nothing is needed back
            // from it.
            database().subCategoryDao().insert(new SubCategory(FOOD, "خضار", "color_green"));
            return null;
        });
        // Taken as the largest subcategory id right after the insert, which names the row just
        // added as long as ids grow with each insert.
        vegetables = count("select max(id) from SubCategories");
        // This transaction of 10 uses FOOD's own subcategory, which is why deleting that one is
        // refused later while the newly inserted one stays unused and can be deleted.
        addTransaction(10, date(2022, 3, 5), FOOD, addWallet("الخزنة", 100, USD));
        start();
        // Every test begins on the categories section of the bottom bar.
        clickBottomItem(R.id.sectionsContainerFragment);
    }

    private RecyclerView list(Class<? extends Fragment> page) {
        return categoryPage(page).requireView().findViewById(R.id.recycle);
    }

    /** The nested subcategory list of a category row. */
    private RecyclerView subList(RecyclerView list, String category) {
        // Finds the category's row by title, then takes the RecyclerView inside that row's view
        // holder; a holder exists only for a row the outer list has laid out.
        int row = rowWithTitle(list, category);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycle);
    }

    private void clickInRow(RecyclerView list, String title, int id) {
        // Subcategory rows carry the same button ids as category rows, so this helper serves both
        // lists.
        list.findViewHolderForAdapterPosition(rowWithTitle(list, title)).itemView.findViewById(id).performClick();
        idle();
    }

    private void typeInAlertAndClick(int editId, String text, int buttonId) {
        // Works on the newest AlertDialog, so the dialog opened by the previous click must be the
        // latest one shown.
        AlertDialog dialog = latestAlert();
        ((TextView) dialog.findViewById(editId)).setText(text);
        dialog.findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void showsExpenseAndIncomeTabsWithCategoriesAndTheirSubcategories() throws Exception {
        TabLayout tabs = view(R.id.tab);
        // Two tabs: the expense page first and the income page at index 1, which is selected
        // further down.
        assertEquals(2, tabs.getTabCount());
        RecyclerView expenses = list(ExpensesFragment.class);
        // rowWithTitle is called for its lookup alone; the position it returns is not used.
        rowWithTitle(expenses, "مواصلات");
        rowWithTitle(expenses, "فواتير");
        RecyclerView food = subList(expenses, "طعام");
        // Two subcategories under the FOOD row: its own of the same name and the one inserted in
        // setup.
        assertEquals(2, food.getAdapter().getItemCount());
        rowWithTitle(food, "طعام");
        rowWithTitle(food, "خضار");

        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView income = list(IncomeFragment.class);
        rowWithTitle(income, "راتب");
        rowWithTitle(income, "هدايا");
        // The income page holds exactly its two rows.
        assertEquals(2, income.getAdapter().getItemCount());
    }

    @Test
    public void addsAMainCategoryWithASubcategoryOfTheSameName() throws Exception {
        RecyclerView expenses = list(ExpensesFragment.class);
        categoryPage(ExpensesFragment.class).requireView().findViewById(R.id.btAddNewCat).performClick();
        idle();
        // The dialog is searched among the page's parent manager's fragments; orElseThrow turns
        // its absence into a test failure.
        DialogFragment dialog = (DialogFragment) categoryPage(ExpensesFragment.class).getParentFragmentManager().getFragments().stream()
                .filter(AddMainCategoryDialog.class::isInstance).findFirst().orElseThrow(AssertionError::new);
        ((TextView) dialog.requireView().findViewById(R.id.edNewSubItem)).setText("ملابس");
        dialog.requireView().findViewById(R.id.btAdd).performClick();

        // The save is awaited rather than assumed at once: both the success toast and the dialog's
        // removal must appear.
        waitUntil(() -> "تم بنجاح".equals(latestToast()) && !dialog.isAdded());
        rowWithTitle(expenses, "ملابس");
        // The new category is stored with one subcategory of the same name, typed EXPENSE because
        // it was added from the expense page.
        assertEquals(1, count("select count(*) from categorywithsubcategory where categoryName = ? and subcategoryName = ? and type = ?",
                "ملابس", "ملابس", CategoryType.EXPENSE));
    }

    @Test
    public void addsAndRenamesSubcategoriesRenamesACategoryAndRefusesAnEmptyName() throws Exception {
        RecyclerView expenses = list(ExpensesFragment.class);
        clickInRow(expenses, "مواصلات", R.id.imgAdSubItem);
        // An empty name is refused with a toast and nothing is added; the next call types into
        // whatever alert is then the latest.
        typeInAlertAndClick(R.id.edNewSubItem, "", R.id.btAdd);
        assertEquals("ادخل الاسم", latestToast());
        typeInAlertAndClick(R.id.edNewSubItem, "بنزين", R.id.btAdd);
        // The nested list reaches two rows once the new subcategory is saved.
        waitUntil(() -> subList(expenses, "مواصلات").getAdapter().getItemCount() == 2);
        assertEquals(1, count("select count(*) from categorywithsubcategory where categoryName = ? and subcategoryName = ?", "مواصلات", "بنزين"));

        clickInRow(expenses, "فواتير", R.id.imgUpdate);
        typeInAlertAndClick(R.id.edtMainCatName, "", R.id.btUpdate);
        // For a rename, an empty name leaves the alert open instead of closing it.
        assertTrue(latestAlert().isShowing());
        typeInAlertAndClick(R.id.edtMainCatName, "كهرباء", R.id.btUpdate);
        rowWithTitle(expenses, "كهرباء");
        waitUntil(() -> !latestAlert().isShowing());

        clickInRow(subList(expenses, "طعام"), "خضار", R.id.imgUpdate);
        typeInAlertAndClick(R.id.edtMainCatName, "فاكهة", R.id.btUpdate);
        waitUntil(() -> findRow(subList(expenses, "طعام"), "فاكهة") >= 0);
        // The rename keeps the subcategory's id and changes only its name.
        assertEquals(1, count("select count(*) from SubCategories where id = ? and name = ?", vegetables, "فاكهة"));
    }

    @Test
    public void deletesAnUnusedSubcategoryAndRefusesOneThatATransactionUses() throws Exception {
        RecyclerView expenses = list(ExpensesFragment.class);
        // FOOD's own subcategory is used by the setup's transaction, so the delete is refused with
        // a message and its row stays in the table.
        clickInRow(subList(expenses, "طعام"), "طعام", R.id.imgDelete);
        waitUntil(() -> latestAlert() != null);
        assertTrue(shadowOf(latestAlert()).getMessage().toString().startsWith("لا يمكن حذف العنصر"));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, count("select count(*) from SubCategories where id = ?", FOOD));

        clickInRow(subList(expenses, "طعام"), "خضار", R.id.imgDelete);
        // An unused subcategory gets a confirmation first; the row is removed only after the
        // positive button.
        waitUntil(() -> "هل انت متاكد من الحذف".equals(shadowOf(latestAlert()).getMessage().toString()));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> count("select count(*) from SubCategories where id = ?", vegetables) == 0);
        waitUntil(() -> subList(expenses, "طعام").getAdapter().getItemCount() == 0);
        // FOOD's own subcategory is still stored after the other one is gone.
        assertEquals(1, count("select count(*) from SubCategories where id = ?", FOOD));
    }
}
