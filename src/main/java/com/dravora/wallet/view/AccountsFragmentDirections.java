/*
 * Builds the navigation actions that lead out of the accounts screen, each tied to an action id.
 * Actions without arguments are returned as ActionOnlyNavDirections. The two with arguments are
 * nested classes that collect optional values in a raw HashMap through chained setters. The
 * navigation library turns those values into a Bundle by calling getArguments. An argument that
 * was never set is still written to the Bundle as null, so the destination always finds its key.
 * equals and hashCode use both the stored values and the action id.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravora.wallet.R;
import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.model.WalletWithCurrency;

import java.io.Serializable;
import java.util.HashMap;

public class AccountsFragmentDirections {
    /**
     * Only the static factories are meant to be used, so no instances of this holder exist.
     */
    private AccountsFragmentDirections() {
    }

    public static ActionAccountsFragmentToAddTransactionFragment actionAccountsFragmentToAddTransactionFragment() {
        return new ActionAccountsFragmentToAddTransactionFragment();
    }

    /**
     * An argument-free action wraps just its id and passes no Bundle values.
     */
    public static NavDirections actionAccountsFragmentToTransferBetweenWalletFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountsFragment_to_transferBetweenWalletFragment);
    }

    public static NavDirections actionAccountsFragmentToTarnsformFromWalletToWalletFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountsFragment_to_tarnsformFromWalletToWalletFragment);
    }

    public static NavDirections actionAccountsFragmentToChangeDollarRatioFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountsFragment_to_changeDollarRatioFragment);
    }

    /**
     * Starts with no argument set; callers may chain setTransactionView before navigating.
     */
    public static ActionAccountsFragmentToUpdateTransactionFragment2 actionAccountsFragmentToUpdateTransactionFragment2() {
        return new ActionAccountsFragmentToUpdateTransactionFragment2();
    }

    public static class ActionAccountsFragmentToAddTransactionFragment implements NavDirections {
        /**
         * A key is present only after its setter ran, even if the setter was given null.
         */
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_accountsFragment_to_addTransactionFragment;
        }

        private ActionAccountsFragmentToAddTransactionFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Accepts null, and a stored null still counts as set for equals.
         */
        public ActionAccountsFragmentToAddTransactionFragment setCategoryWithSubCategory(CategoryWithSubCategory CategoryWithSubCategory) {
            this.arguments.put("CategoryWithSubCategory", CategoryWithSubCategory);
            return this;
        }

        public ActionAccountsFragmentToAddTransactionFragment setWalletWithCurrency(WalletWithCurrency walletWithCurrency) {
            this.arguments.put("walletWithCurrency", walletWithCurrency);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("CategoryWithSubCategory")) {
                CategoryWithSubCategory CategoryWithSubCategory = (CategoryWithSubCategory) this.arguments.get("CategoryWithSubCategory");
                // The check looks at the declared class, not the runtime object, so the same
                // branch is taken every time. A null value also takes this branch and is stored as
                // a null parcelable.
                if (Parcelable.class.isAssignableFrom(CategoryWithSubCategory.class) || CategoryWithSubCategory == null) {
                    bundle.putParcelable("CategoryWithSubCategory", (Parcelable) Parcelable.class.cast(CategoryWithSubCategory));
                } else if (Serializable.class.isAssignableFrom(CategoryWithSubCategory.class)) {
                    bundle.putSerializable("CategoryWithSubCategory", (Serializable) Serializable.class.cast(CategoryWithSubCategory));
                } else {
                    throw new UnsupportedOperationException(CategoryWithSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset argument is still written, as null, so the destination finds the key.
                bundle.putSerializable("CategoryWithSubCategory", null);
            }
            if (this.arguments.containsKey("walletWithCurrency")) {
                WalletWithCurrency walletWithCurrency = (WalletWithCurrency) this.arguments.get("walletWithCurrency");
                // Same rule as above: the branch is chosen by the declared class, and null goes
                // the Parcelable way.
                if (Parcelable.class.isAssignableFrom(WalletWithCurrency.class) || walletWithCurrency == null) {
                    bundle.putParcelable("walletWithCurrency", (Parcelable) Parcelable.class.cast(walletWithCurrency));
                } else if (Serializable.class.isAssignableFrom(WalletWithCurrency.class)) {
                    bundle.putSerializable("walletWithCurrency", (Serializable) Serializable.class.cast(walletWithCurrency));
                } else {
                    throw new UnsupportedOperationException(WalletWithCurrency.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The key exists even when no wallet was chosen.
                bundle.putSerializable("walletWithCurrency", null);
            }
            return bundle;
        }

        public CategoryWithSubCategory getCategoryWithSubCategory() {
            return (CategoryWithSubCategory) this.arguments.get("CategoryWithSubCategory");
        }

        public WalletWithCurrency getWalletWithCurrency() {
            return (WalletWithCurrency) this.arguments.get("walletWithCurrency");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionAccountsFragmentToAddTransactionFragment actionAccountsFragmentToAddTransactionFragment = (ActionAccountsFragmentToAddTransactionFragment) obj;
                // Presence is compared before values, so an unset argument and one set to null are
                // unequal.
                if (this.arguments.containsKey("CategoryWithSubCategory") != actionAccountsFragmentToAddTransactionFragment.arguments.containsKey("CategoryWithSubCategory")) {
                    return false;
                }
                // Null-safe compare: two nulls match, and null against a value does not.
                if (getCategoryWithSubCategory() != null ? !getCategoryWithSubCategory().equals(actionAccountsFragmentToAddTransactionFragment.getCategoryWithSubCategory()) : actionAccountsFragmentToAddTransactionFragment.getCategoryWithSubCategory() != null) {
                    return false;
                }
                if (this.arguments.containsKey("walletWithCurrency") != actionAccountsFragmentToAddTransactionFragment.arguments.containsKey("walletWithCurrency")) {
                    return false;
                }
                if (getWalletWithCurrency() != null ? !getWalletWithCurrency().equals(actionAccountsFragmentToAddTransactionFragment.getWalletWithCurrency()) : actionAccountsFragmentToAddTransactionFragment.getWalletWithCurrency() != null) {
                    return false;
                }
                // After the arguments, the action ids must also match.
                return getActionId() == actionAccountsFragmentToAddTransactionFragment.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Worked case with both values null and action id A: ((0 + 31) * 31 + 0) * 31 + A =
            // 29791 + A.
            return (((((getCategoryWithSubCategory() != null ? getCategoryWithSubCategory().hashCode() : 0) + 31) * 31) + (getWalletWithCurrency() != null ? getWalletWithCurrency().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionAccountsFragmentToAddTransactionFragment(actionId=" + getActionId() + "){CategoryWithSubCategory=" + getCategoryWithSubCategory() + ", walletWithCurrency=" + getWalletWithCurrency() + "}";
        }
    }

    public static class ActionAccountsFragmentToUpdateTransactionFragment2 implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_accountsFragment_to_updateTransactionFragment2;
        }

        /**
         * Private, so instances come only from actionAccountsFragmentToUpdateTransactionFragment2.
         */
        private ActionAccountsFragmentToUpdateTransactionFragment2() {
            this.arguments = new HashMap();
        }

        /**
         * Optional. If it is never called, getArguments writes a null transactionView.
         */
        public ActionAccountsFragmentToUpdateTransactionFragment2 setTransactionView(TransactionView transactionView) {
            this.arguments.put("transactionView", transactionView);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("transactionView")) {
                TransactionView transactionView = (TransactionView) this.arguments.get("transactionView");
                // As in the other action, the declared class decides the branch, and a null value
                // is stored as a null parcelable.
                if (Parcelable.class.isAssignableFrom(TransactionView.class) || transactionView == null) {
                    bundle.putParcelable("transactionView", (Parcelable) Parcelable.class.cast(transactionView));
                } else if (Serializable.class.isAssignableFrom(TransactionView.class)) {
                    bundle.putSerializable("transactionView", (Serializable) Serializable.class.cast(transactionView));
                } else {
                    throw new UnsupportedOperationException(TransactionView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Written as null when unset, so the key is always present in the Bundle.
                bundle.putSerializable("transactionView", null);
            }
            return bundle;
        }

        public TransactionView getTransactionView() {
            return (TransactionView) this.arguments.get("transactionView");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionAccountsFragmentToUpdateTransactionFragment2 actionAccountsFragmentToUpdateTransactionFragment2 = (ActionAccountsFragmentToUpdateTransactionFragment2) obj;
                // An unset argument differs from one explicitly set to null.
                if (this.arguments.containsKey("transactionView") != actionAccountsFragmentToUpdateTransactionFragment2.arguments.containsKey("transactionView")) {
                    return false;
                }
                if (getTransactionView() != null ? !getTransactionView().equals(actionAccountsFragmentToUpdateTransactionFragment2.getTransactionView()) : actionAccountsFragmentToUpdateTransactionFragment2.getTransactionView() != null) {
                    return false;
                }
                return getActionId() == actionAccountsFragmentToUpdateTransactionFragment2.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Worked case with no transactionView and action id A: (0 + 31) * 31 + A = 961 + A.
            return (((getTransactionView() != null ? getTransactionView().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionAccountsFragmentToUpdateTransactionFragment2(actionId=" + getActionId() + "){transactionView=" + getTransactionView() + "}";
        }
    }
}
