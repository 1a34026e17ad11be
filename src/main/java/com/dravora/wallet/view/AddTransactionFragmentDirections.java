/*
 * Builds the navigation actions that leave the add-transaction screen, one object per action, each
 * reporting a fixed action id. The sections and accounts actions carry one optional string
 * argument, kept in a per-instance map until the navigation component asks for a Bundle. The
 * statistics action carries no argument and uses ActionOnlyNavDirections. A caller takes an
 * instance from a static factory, may chain the setter, and then hands it to navigation. Equality
 * and hashing combine the argument with the action id, so two directions with the same target and
 * value are interchangeable.
 */
package com.dravora.wallet.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravora.wallet.R;

import java.util.HashMap;

public class AddTransactionFragmentDirections {
  /**
   * The private constructor leaves only the static factories as entry points.
   */
  private AddTransactionFragmentDirections() {
  }

  /**
   * Returns a fresh action with the argument unset, so getArguments later supplies the
   * empty-string default.
   */
  @NonNull
  public static ActionAddTransactionFragmentToAccountsFragment actionAddTransactionFragmentToAccountsFragment(
      ) {
    return new ActionAddTransactionFragmentToAccountsFragment();
  }

  @NonNull
  public static ActionAddTransactionFragmentToSectionsFragment actionAddTransactionFragmentToSectionsFragment(
      ) {
    return new ActionAddTransactionFragmentToSectionsFragment();
  }

  /**
   * With no argument to carry, a plain action-only object with the fixed id is enough.
   */
  @NonNull
  public static NavDirections actionAddTransactionFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_addTransactionFragment_to_statisticsFragment);
  }

  public static class ActionAddTransactionFragmentToSectionsFragment implements NavDirections {
    /**
     * Holds only the arguments set so far, keyed by argument name; a missing key means unset,
     * which getArguments and equals treat differently from a set value.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddTransactionFragmentToSectionsFragment() {
    }

    @NonNull
    public ActionAddTransactionFragmentToSectionsFragment setNameOfPreviousFragment(
        @NonNull String nameOfPreviousFragment) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here and the map
      // never holds null for this key.
      if (nameOfPreviousFragment == null) {
        throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
      // Returning this lets the setter chain onto the factory call.
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset argument becomes the empty string, so the destination always finds this key in
      // the Bundle.
      if (arguments.containsKey("nameOfPreviousFragment")) {
        String nameOfPreviousFragment = (String) arguments.get("nameOfPreviousFragment");
        __result.putString("nameOfPreviousFragment", nameOfPreviousFragment);
      } else {
        __result.putString("nameOfPreviousFragment", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNameOfPreviousFragment() {
        // Reads the map directly, so it returns null when the setter was never called, while the
        // Bundle holds "" in that case.
        return (String) arguments.get("nameOfPreviousFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddTransactionFragmentToSectionsFragment that = (ActionAddTransactionFragmentToSectionsFragment) object;
      // Whether the argument was set is compared first: an instance set to "" and one left unset
      // are unequal, although both produce a Bundle holding "".
      if (arguments.containsKey("nameOfPreviousFragment") != that.arguments.containsKey("nameOfPreviousFragment")) {
        return false;
      }
      if (getNameOfPreviousFragment() != null ? !getNameOfPreviousFragment().equals(that.getNameOfPreviousFragment()) : that.getNameOfPreviousFragment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the argument's hash (0 when unset) and then the action id into a result seeded with
      // 1 and multiplied by 31; equal objects share both parts, so this stays consistent with
      // equals.
      result = 31 * result + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddTransactionFragmentToSectionsFragment(actionId=" + getActionId() + "){"
          + "nameOfPreviousFragment=" + getNameOfPreviousFragment()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed for this class, so two instances of it differ only in their argument.
      return R.id.action_addTransactionFragment_to_sectionsFragment;
    }
  }

  /**
   * Same shape as the sections action; only the action id and the class used by equals differ.
   */
  public static class ActionAddTransactionFragmentToAccountsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddTransactionFragmentToAccountsFragment() {
    }

    @NonNull
    public ActionAddTransactionFragmentToAccountsFragment setNameOfPreviousFragment(
        @NonNull String nameOfPreviousFragment) {
      if (nameOfPreviousFragment == null) {
        throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("nameOfPreviousFragment")) {
        String nameOfPreviousFragment = (String) arguments.get("nameOfPreviousFragment");
        __result.putString("nameOfPreviousFragment", nameOfPreviousFragment);
      } else {
        __result.putString("nameOfPreviousFragment", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNameOfPreviousFragment() {
        return (String) arguments.get("nameOfPreviousFragment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddTransactionFragmentToAccountsFragment that = (ActionAddTransactionFragmentToAccountsFragment) object;
      if (arguments.containsKey("nameOfPreviousFragment") != that.arguments.containsKey("nameOfPreviousFragment")) {
        return false;
      }
      if (getNameOfPreviousFragment() != null ? !getNameOfPreviousFragment().equals(that.getNameOfPreviousFragment()) : that.getNameOfPreviousFragment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddTransactionFragmentToAccountsFragment(actionId=" + getActionId() + "){"
          + "nameOfPreviousFragment=" + getNameOfPreviousFragment()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is what the navigation graph uses to pick the accounts destination.
      return R.id.action_addTransactionFragment_to_accountsFragment;
    }
  }
}
