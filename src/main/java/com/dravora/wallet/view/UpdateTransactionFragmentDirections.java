/*
 * Describes the navigation actions out of the update screen. Each static factory returns an object
 * carrying a navigation graph action id, and the wallet and section actions also carry a
 * nameOfPreviousFragment string. The fragment calls a factory, sets the name, and hands the object
 * to NavController.navigate, which reads getActionId and getArguments. The statistics action has
 * no arguments, so it is a plain ActionOnlyNavDirections.
 */
package com.dravora.wallet.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravora.wallet.R;

import java.util.HashMap;

public class UpdateTransactionFragmentDirections {
    /**
     * Not instantiable; the static factories are the only entry points.
     */
    private UpdateTransactionFragmentDirections() {
    }

    @NonNull
    public static ActionUpdateTransactionFragmentToSectionsContainerFragment actionUpdateTransactionFragmentToSectionsContainerFragment() {
        return new ActionUpdateTransactionFragmentToSectionsContainerFragment();
    }

    @NonNull
    public static ActionUpdateTransactionFragmentToAccountsFragment actionUpdateTransactionFragmentToAccountsFragment() {
        return new ActionUpdateTransactionFragmentToAccountsFragment();
    }

    @NonNull
    public static NavDirections actionUpdateTransactionFragmentToStatisticsFragment() {
        return new ActionOnlyNavDirections(R.id.action_updateTransactionFragment_to_statisticsFragment);
    }

    /**
     * Action to the sections container. Its argument map stays empty until
     * setNameOfPreviousFragment is called.
     */
    public static class ActionUpdateTransactionFragmentToSectionsContainerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionUpdateTransactionFragmentToSectionsContainerFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionUpdateTransactionFragmentToSectionsContainerFragment setNameOfPreviousFragment(@NonNull String nameOfPreviousFragment) {
            // @NonNull is only an annotation, so a null from code that ignores it is rejected here
            // with IllegalArgumentException.
            if (nameOfPreviousFragment == null) {
                throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // An unset name becomes an empty string in the bundle, so the destination always
            // receives the key as a String.
            Bundle __result = new Bundle();
            if (arguments.containsKey("nameOfPreviousFragment")) {
                String nameOfPreviousFragment = (String) arguments.get("nameOfPreviousFragment");
                __result.putString("nameOfPreviousFragment", nameOfPreviousFragment);
            } else {
                __result.putString("nameOfPreviousFragment", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_updateTransactionFragment_to_sectionsContainerFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNameOfPreviousFragment() {
            // Reads the map directly and does not apply the empty-string default that getArguments
            // uses.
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
            ActionUpdateTransactionFragmentToSectionsContainerFragment that = (ActionUpdateTransactionFragmentToSectionsContainerFragment) object;
            // Equal only when the name's presence, the name's value and the action id all match.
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
            // With no name and action id A, the result is 31 * (31 * 1 + 0) + A, which is 961 + A.
            result = 31 * result + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUpdateTransactionFragmentToSectionsContainerFragment(actionId=" + getActionId() + "){"
                    + "nameOfPreviousFragment=" + getNameOfPreviousFragment()
                    + "}";
        }
    }

    /**
     * Mirrors the sections action, with the same argument handling, but targets the accounts
     * action id.
     */
    public static class ActionUpdateTransactionFragmentToAccountsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionUpdateTransactionFragmentToAccountsFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionUpdateTransactionFragmentToAccountsFragment setNameOfPreviousFragment(@NonNull String nameOfPreviousFragment) {
            // Same runtime null check as the sections action.
            if (nameOfPreviousFragment == null) {
                throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // As in the sections action, a missing name is sent as an empty string.
            if (arguments.containsKey("nameOfPreviousFragment")) {
                String nameOfPreviousFragment = (String) arguments.get("nameOfPreviousFragment");
                __result.putString("nameOfPreviousFragment", nameOfPreviousFragment);
            } else {
                __result.putString("nameOfPreviousFragment", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_updateTransactionFragment_to_accountsFragment;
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
            ActionUpdateTransactionFragmentToAccountsFragment that = (ActionUpdateTransactionFragmentToAccountsFragment) object;
            // Compares name presence, name value and action id, in that order.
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
            // Combines the name's hash and the action id, matching the fields equals compares.
            result = 31 * result + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUpdateTransactionFragmentToAccountsFragment(actionId=" + getActionId() + "){"
                    + "nameOfPreviousFragment=" + getNameOfPreviousFragment()
                    + "}";
        }
    }
}
