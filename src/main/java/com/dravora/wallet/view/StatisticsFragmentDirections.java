/*
 * Builds the navigation action that leads from the statistics screen to the transaction update
 * screen, and can carry a TransactionView argument. The static factory returns an action with no
 * arguments set, and setTransactionView fills one in. The navigation component then reads
 * getActionId and getArguments to perform the move. equals and hashCode compare the stored view
 * and the action id, so two actions built with an equal view are interchangeable.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dravora.wallet.R;
import com.dravora.wallet.model.TransactionView;

import java.io.Serializable;
import java.util.HashMap;

public class StatisticsFragmentDirections {
  private StatisticsFragmentDirections() {
  }

  @NonNull
  public static ActionStatisticsFragmentToUpdateTransactionFragment actionStatisticsFragmentToUpdateTransactionFragment(
      ) {
    return new ActionStatisticsFragmentToUpdateTransactionFragment();
  }

  public static class ActionStatisticsFragmentToUpdateTransactionFragment implements NavDirections {
    /**
     * Holds values passed to setters, keyed by the same names used in the Bundle; a missing key
     * means the setter was never called.
     */
    private final HashMap arguments = new HashMap();

    private ActionStatisticsFragmentToUpdateTransactionFragment() {
    }

    @NonNull
    public ActionStatisticsFragmentToUpdateTransactionFragment setTransactionView(
        TransactionView transactionView) {
      // Returns this so the call can chain off the factory method, and a null value still counts
      // as a set key.
      this.arguments.put("transactionView", transactionView);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionView")) {
        TransactionView transactionView = (TransactionView) arguments.get("transactionView");
        // The check runs on the declared class rather than the value, and Parcelable wins when
        // both interfaces apply. A null value also takes this branch, because casting null
        // succeeds for either interface.
        if (Parcelable.class.isAssignableFrom(TransactionView.class) || transactionView == null) {
          __result.putParcelable("transactionView", Parcelable.class.cast(transactionView));
        } else if (Serializable.class.isAssignableFrom(TransactionView.class)) {
          __result.putSerializable("transactionView", Serializable.class.cast(transactionView));
        } else {
          // Reached only for a non-null value whose class implements neither interface.
          throw new UnsupportedOperationException(
              TransactionView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when the setter was never called, the key is written with a null value, so the
        // receiving screen always finds it.
        __result.putSerializable("transactionView", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_statisticsFragment_to_updateTransactionFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TransactionView getTransactionView() {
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
      ActionStatisticsFragmentToUpdateTransactionFragment that = (ActionStatisticsFragmentToUpdateTransactionFragment) object;
      // A view set to null and a view never set are unequal here, even though getTransactionView
      // returns null for both.
      if (arguments.containsKey("transactionView") != that.arguments.containsKey("transactionView")) {
        return false;
      }
      if (getTransactionView() != null ? !getTransactionView().equals(that.getTransactionView()) : that.getTransactionView() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Key presence is left out of the hash, so set-to-null and unset actions hash alike, which
      // still keeps equal objects on equal hashes.
      result = 31 * result + (getTransactionView() != null ? getTransactionView().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStatisticsFragmentToUpdateTransactionFragment(actionId=" + getActionId() + "){"
          + "transactionView=" + getTransactionView()
          + "}";
    }
  }
}
