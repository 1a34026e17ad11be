/*
 * Holds this screen's navigation arguments: a single nullable TransactionView under the key
 * "transactionView", stored in a map and converted from and to a Bundle. fromBundle records null
 * when the key is absent, so getTransactionView returns null instead of failing, which the
 * fragment relies on after removing the key. The Builder copies an existing instance's map or sets
 * the value, for building arguments in code.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dravora.wallet.model.TransactionView;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateTransactionFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. A key present with a null value still counts as present in equals.
     */
    private final HashMap arguments = new HashMap();

    private UpdateTransactionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private UpdateTransactionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UpdateTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UpdateTransactionFragmentArgs __result = new UpdateTransactionFragmentArgs();
        // Sets the class loader so the TransactionView object stored in the bundle can be read
        // back as its own class.
        bundle.setClassLoader(UpdateTransactionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("transactionView")) {
            // The check is on the class, not the value. If TransactionView were neither Parcelable
            // nor Serializable, every call would throw.
            if (Parcelable.class.isAssignableFrom(TransactionView.class) || Serializable.class.isAssignableFrom(TransactionView.class)) {
                TransactionView transactionView = (TransactionView) bundle.get("transactionView");
                __result.arguments.put("transactionView", transactionView);
            } else {
                throw new UnsupportedOperationException(TransactionView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("transactionView", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TransactionView getTransactionView() {
        return (TransactionView) arguments.get("transactionView");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transactionView")) {
            TransactionView transactionView = (TransactionView) arguments.get("transactionView");
            // A null value takes the Parcelable branch whatever the class implements, and is
            // written as a null parcelable.
            if (Parcelable.class.isAssignableFrom(TransactionView.class) || transactionView == null) {
                __result.putParcelable("transactionView", (Parcelable) Parcelable.class.cast(transactionView));
            } else if (Serializable.class.isAssignableFrom(TransactionView.class)) {
                __result.putSerializable("transactionView", (Serializable) Serializable.class.cast(transactionView));
            } else {
                throw new UnsupportedOperationException(TransactionView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written, as an explicit null, so the resulting bundle always
            // contains the key.
            __result.putSerializable("transactionView", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UpdateTransactionFragmentArgs that = (UpdateTransactionFragmentArgs) object;
        // Both the key's presence and its value must match. hashCode uses only the value, which
        // equal instances share.
        if (arguments.containsKey("transactionView") != that.arguments.containsKey("transactionView")) {
            return false;
        }
        if (getTransactionView() != null ? !getTransactionView().equals(that.getTransactionView()) : that.getTransactionView() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTransactionView() != null ? getTransactionView().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateTransactionFragmentArgs{"
                + "transactionView=" + getTransactionView()
                + "}";
    }

    /**
     * Collects the argument in its own map. build copies that map into a new instance, so later
     * setter calls do not change built objects.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(UpdateTransactionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public UpdateTransactionFragmentArgs build() {
            UpdateTransactionFragmentArgs result = new UpdateTransactionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTransactionView(@Nullable TransactionView transactionView) {
            this.arguments.put("transactionView", transactionView);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public TransactionView getTransactionView() {
            return (TransactionView) arguments.get("transactionView");
        }
    }
}
