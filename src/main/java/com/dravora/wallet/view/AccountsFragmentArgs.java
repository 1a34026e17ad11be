/*
 * Wraps this screen's single navigation argument, a non-null string under the key
 * nameOfPreviousFragment, kept in a raw HashMap. fromBundle reads it from a Bundle: an absent key
 * defaults to an empty string, and an explicit null is rejected. toBundle writes it back the same
 * way, so a round trip through a Bundle never yields null. The Builder copies the map to create or
 * modify instances. equals, hashCode and toString work on that one value only.
 */
package com.dravora.wallet.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only nameOfPreviousFragment is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private AccountsFragmentArgs() {
    }

    private AccountsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static AccountsFragmentArgs fromBundle(Bundle bundle) {
        AccountsFragmentArgs accountsFragmentArgs = new AccountsFragmentArgs();
        // Lets the Bundle unparcel this app's classes before reading. A null bundle fails here.
        bundle.setClassLoader(AccountsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("nameOfPreviousFragment")) {
            String string = bundle.getString("nameOfPreviousFragment");
            if (string != null) {
                accountsFragmentArgs.arguments.put("nameOfPreviousFragment", string);
            } else {
                // A key that is present but holds null is rejected rather than defaulted.
                throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key becomes the empty string, which AccountsFragment treats as being
            // opened directly.
            accountsFragmentArgs.arguments.put("nameOfPreviousFragment", "");
        }
        return accountsFragmentArgs;
    }

    public String getNameOfPreviousFragment() {
        return (String) this.arguments.get("nameOfPreviousFragment");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance built from an empty Builder has no key, and its getter returns null. This
        // branch still writes the empty default.
        if (this.arguments.containsKey("nameOfPreviousFragment")) {
            bundle.putString("nameOfPreviousFragment", (String) this.arguments.get("nameOfPreviousFragment"));
        } else {
            bundle.putString("nameOfPreviousFragment", "");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountsFragmentArgs accountsFragmentArgs = (AccountsFragmentArgs) obj;
        // Presence is compared first, so an instance without the key differs from one holding the
        // empty string, even though both write the same Bundle.
        if (this.arguments.containsKey("nameOfPreviousFragment") != accountsFragmentArgs.arguments.containsKey("nameOfPreviousFragment")) {
            return false;
        }
        if (getNameOfPreviousFragment() != null) {
            if (!getNameOfPreviousFragment().equals(accountsFragmentArgs.getNameOfPreviousFragment())) {
                return false;
            }
        } else if (accountsFragmentArgs.getNameOfPreviousFragment() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an empty string hashes to 0, giving 31. A missing value also gives 31.
        return 31 + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
    }

    public String toString() {
        return "AccountsFragmentArgs{nameOfPreviousFragment=" + getNameOfPreviousFragment() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy, so later setters leave the source instance unchanged.
         */
        public Builder(AccountsFragmentArgs accountsFragmentArgs) {
            this.arguments.putAll(accountsFragmentArgs.arguments);
        }

        public AccountsFragmentArgs build() {
            return new AccountsFragmentArgs(this.arguments);
        }

        /**
         * Null is refused here just as in fromBundle, so a set value is never null.
         */
        public Builder setNameOfPreviousFragment(String str) {
            if (str != null) {
                this.arguments.put("nameOfPreviousFragment", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
        }

        public String getNameOfPreviousFragment() {
            return (String) this.arguments.get("nameOfPreviousFragment");
        }
    }
}
