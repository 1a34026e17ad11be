/*
 * Builds the two navigation actions that leave the sections container screen: one to the
 * add-transaction destination and one to the update-transaction destination. Each static factory
 * returns a new action object. Callers chain its setters to store optional arguments in a private
 * map, then pass the object to the navigation library as NavDirections. The library reads
 * getActionId to pick the graph action and getArguments for a Bundle built from that map.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dravora.wallet.R;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.WalletWithCurrency;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor allows no instances, so the class serves only as a holder for the static
 * factories.
 */
public class SectionsContainerFragmentDirections {
  private SectionsContainerFragmentDirections() {
  }

  /**
   * Returns an action with no arguments stored, so both getters return null until a setter runs.
   */
  @NonNull
  public static ActionSectionsContainerFragmentToAddTransactionFragment actionSectionsContainerFragmentToAddTransactionFragment(
      ) {
    return new ActionSectionsContainerFragmentToAddTransactionFragment();
  }

  @NonNull
  public static ActionSectionsContainerFragmentToUpdateTransactionFragment2 actionSectionsContainerFragmentToUpdateTransactionFragment2(
      ) {
    return new ActionSectionsContainerFragmentToUpdateTransactionFragment2();
  }

  /**
   * Action to the add-transaction destination, with two optional arguments and no required ones.
   */
  public static class ActionSectionsContainerFragmentToAddTransactionFragment implements NavDirections {
    /**
     * Keys are argument names. Whether a key is present is tracked apart from its value, and
     * equals relies on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionSectionsContainerFragmentToAddTransactionFragment() {
    }

    /**
     * Stores the value even when it is null, which makes the key present. Returns this so calls
     * chain, as in factory().setCategoryWithSubCategory(c).setWalletWithCurrency(w).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSectionsContainerFragmentToAddTransactionFragment setCategoryWithSubCategory(
        CategoryWithSubCategory CategoryWithSubCategory) {
      this.arguments.put("CategoryWithSubCategory", CategoryWithSubCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSectionsContainerFragmentToAddTransactionFragment setWalletWithCurrency(
        WalletWithCurrency walletWithCurrency) {
      this.arguments.put("walletWithCurrency", walletWithCurrency);
      return this;
    }

    /**
     * Builds a new Bundle from the map on each call, so later setter calls show up in the next
     * Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("CategoryWithSubCategory")) {
        CategoryWithSubCategory CategoryWithSubCategory = (CategoryWithSubCategory) arguments.get("CategoryWithSubCategory");
        // The test is on the declared class, not the stored instance, so the branch is fixed by
        // whether CategoryWithSubCategory implements Parcelable. A null value also takes the
        // Parcelable path, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(CategoryWithSubCategory.class) || CategoryWithSubCategory == null) {
          __result.putParcelable("CategoryWithSubCategory", Parcelable.class.cast(CategoryWithSubCategory));
        } else if (Serializable.class.isAssignableFrom(CategoryWithSubCategory.class)) {
          __result.putSerializable("CategoryWithSubCategory", Serializable.class.cast(CategoryWithSubCategory));
        } else {
          // Reached only when the declared type implements neither Parcelable nor Serializable and
          // the value is non-null.
          throw new UnsupportedOperationException(CategoryWithSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An argument that was never set is still written, as null under the same key, so the
        // receiving screen finds the key with a null value.
        __result.putSerializable("CategoryWithSubCategory", null);
      }
      if (arguments.containsKey("walletWithCurrency")) {
        WalletWithCurrency walletWithCurrency = (WalletWithCurrency) arguments.get("walletWithCurrency");
        // Uses the same type dispatch as the category argument, decided by the declared
        // WalletWithCurrency class.
        if (Parcelable.class.isAssignableFrom(WalletWithCurrency.class) || walletWithCurrency == null) {
          __result.putParcelable("walletWithCurrency", Parcelable.class.cast(walletWithCurrency));
        } else if (Serializable.class.isAssignableFrom(WalletWithCurrency.class)) {
          __result.putSerializable("walletWithCurrency", Serializable.class.cast(walletWithCurrency));
        } else {
          throw new UnsupportedOperationException(WalletWithCurrency.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("walletWithCurrency", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies the navigation-graph action. equals and hashCode both include this id.
      return R.id.action_sectionsContainerFragment_to_addTransactionFragment;
    }

    /**
     * Returns null both when the argument was never set and when it was set to null. Only
     * containsKey on the map tells these two cases apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public CategoryWithSubCategory getCategoryWithSubCategory() {
      return (CategoryWithSubCategory) arguments.get("CategoryWithSubCategory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public WalletWithCurrency getWalletWithCurrency() {
      return (WalletWithCurrency) arguments.get("walletWithCurrency");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSectionsContainerFragmentToAddTransactionFragment that = (ActionSectionsContainerFragmentToAddTransactionFragment) object;
      // Presence must match. An action whose argument was set to null does not equal one where it
      // was never set, even though both getters return null.
      if (arguments.containsKey("CategoryWithSubCategory") != that.arguments.containsKey("CategoryWithSubCategory")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, and a null against a non-null does not.
      if (getCategoryWithSubCategory() != null ? !getCategoryWithSubCategory().equals(that.getCategoryWithSubCategory()) : that.getCategoryWithSubCategory() != null) {
        return false;
      }
      if (arguments.containsKey("walletWithCurrency") != that.arguments.containsKey("walletWithCurrency")) {
        return false;
      }
      if (getWalletWithCurrency() != null ? !getWalletWithCurrency().equals(that.getWalletWithCurrency()) : that.getWalletWithCurrency() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Presence of a key is left out, so the set-to-null and never-set cases share a hash. That is
     * allowed, because only equal objects must hash equally. With both values null: 31*1 = 31,
     * then 31*31 = 961, then 31*961 + id = 29791 + id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryWithSubCategory() != null ? getCategoryWithSubCategory().hashCode() : 0);
      result = 31 * result + (getWalletWithCurrency() != null ? getWalletWithCurrency().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows values through the getters, so an unset argument and a null argument both print as
      // null.
      return "ActionSectionsContainerFragmentToAddTransactionFragment(actionId=" + getActionId() + "){"
          + "CategoryWithSubCategory=" + getCategoryWithSubCategory()
          + ", walletWithCurrency=" + getWalletWithCurrency()
          + "}";
    }
  }

  /**
   * Action to the update-transaction destination, carrying one optional transactionView argument.
   */
  public static class ActionSectionsContainerFragmentToUpdateTransactionFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSectionsContainerFragmentToUpdateTransactionFragment2() {
    }

    /**
     * Like the other setters, stores null as a present key and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSectionsContainerFragmentToUpdateTransactionFragment2 setTransactionView(
        TransactionView transactionView) {
      this.arguments.put("transactionView", transactionView);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionView")) {
        TransactionView transactionView = (TransactionView) arguments.get("transactionView");
        // Whether TransactionView implements Parcelable, as a declared class, decides the branch
        // for every call. A null value always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(TransactionView.class) || transactionView == null) {
          __result.putParcelable("transactionView", Parcelable.class.cast(transactionView));
        } else if (Serializable.class.isAssignableFrom(TransactionView.class)) {
          __result.putSerializable("transactionView", Serializable.class.cast(transactionView));
        } else {
          throw new UnsupportedOperationException(TransactionView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes an explicit null when the argument was never set, so the key is always in the
        // Bundle.
        __result.putSerializable("transactionView", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_sectionsContainerFragment_to_updateTransactionFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TransactionView getTransactionView() {
      // Returns null for both the unset and the set-to-null cases.
      return (TransactionView) arguments.get("transactionView");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSectionsContainerFragmentToUpdateTransactionFragment2 that = (ActionSectionsContainerFragmentToUpdateTransactionFragment2) object;
      // Set-to-null and never-set count as different here, matching the rule in the add action.
      if (arguments.containsKey("transactionView") != that.arguments.containsKey("transactionView")) {
        return false;
      }
      if (getTransactionView() != null ? !getTransactionView().equals(that.getTransactionView()) : that.getTransactionView() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a null transactionView the result is 31*(31*1 + 0) + id = 961 + id.
      int result = 1;
      result = 31 * result + (getTransactionView() != null ? getTransactionView().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSectionsContainerFragmentToUpdateTransactionFragment2(actionId=" + getActionId() + "){"
          + "transactionView=" + getTransactionView()
          + "}";
    }
  }
}
