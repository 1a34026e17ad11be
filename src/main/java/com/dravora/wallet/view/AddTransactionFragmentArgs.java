/*
 * Holds the add screen's two optional navigation arguments, a CategoryWithSubCategory and a
 * WalletWithCurrency, under the bundle keys "CategoryWithSubCategory" and "walletWithCurrency".
 * fromBundle reads them into a map, and toBundle writes them back as Parcelable when the type is
 * one, else as Serializable, throwing if it is neither. Builder fills or copies the same map to
 * make an instance by hand. equals and hashCode compare the two values, so two instances holding
 * equal objects are equal.
 */
package com.dravora.wallet.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.WalletWithCurrency;

import java.io.Serializable;
import java.util.HashMap;

public class AddTransactionFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle keys; values may be null, and the raw map type is why every getter casts.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AddTransactionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddTransactionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddTransactionFragmentArgs __result = new AddTransactionFragmentArgs();
    // Setting the class loader lets the bundle rebuild the model classes when it unparcels them.
    bundle.setClassLoader(AddTransactionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("CategoryWithSubCategory")) {
      // The check is made on the class, not the value, so a type implementing neither interface
      // throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(CategoryWithSubCategory.class) || Serializable.class.isAssignableFrom(CategoryWithSubCategory.class)) {
        CategoryWithSubCategory CategoryWithSubCategory = (CategoryWithSubCategory) bundle.get("CategoryWithSubCategory");
        __result.arguments.put("CategoryWithSubCategory", CategoryWithSubCategory);
      } else {
        throw new UnsupportedOperationException(CategoryWithSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still gets a null entry, so every instance from fromBundle has both keys and
      // toBundle writes both back.
      __result.arguments.put("CategoryWithSubCategory", null);
    }
    if (bundle.containsKey("walletWithCurrency")) {
      if (Parcelable.class.isAssignableFrom(WalletWithCurrency.class) || Serializable.class.isAssignableFrom(WalletWithCurrency.class)) {
        WalletWithCurrency walletWithCurrency = (WalletWithCurrency) bundle.get("walletWithCurrency");
        __result.arguments.put("walletWithCurrency", walletWithCurrency);
      } else {
        throw new UnsupportedOperationException(WalletWithCurrency.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("walletWithCurrency", null);
    }
    return __result;
  }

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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("CategoryWithSubCategory")) {
      CategoryWithSubCategory CategoryWithSubCategory = (CategoryWithSubCategory) arguments.get("CategoryWithSubCategory");
      // A null value takes the Parcelable branch, since casting null succeeds, so putParcelable
      // stores null under the key.
      if (Parcelable.class.isAssignableFrom(CategoryWithSubCategory.class) || CategoryWithSubCategory == null) {
        __result.putParcelable("CategoryWithSubCategory", (Parcelable) Parcelable.class.cast(CategoryWithSubCategory));
      } else if (Serializable.class.isAssignableFrom(CategoryWithSubCategory.class)) {
        __result.putSerializable("CategoryWithSubCategory", (Serializable) Serializable.class.cast(CategoryWithSubCategory));
      } else {
        throw new UnsupportedOperationException(CategoryWithSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for instances built through Builder whose setter for this key was never
      // called.
      __result.putSerializable("CategoryWithSubCategory", null);
    }
    if (arguments.containsKey("walletWithCurrency")) {
      WalletWithCurrency walletWithCurrency = (WalletWithCurrency) arguments.get("walletWithCurrency");
      if (Parcelable.class.isAssignableFrom(WalletWithCurrency.class) || walletWithCurrency == null) {
        __result.putParcelable("walletWithCurrency", (Parcelable) Parcelable.class.cast(walletWithCurrency));
      } else if (Serializable.class.isAssignableFrom(WalletWithCurrency.class)) {
        __result.putSerializable("walletWithCurrency", (Serializable) Serializable.class.cast(walletWithCurrency));
      } else {
        throw new UnsupportedOperationException(WalletWithCurrency.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("walletWithCurrency", null);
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
    AddTransactionFragmentArgs that = (AddTransactionFragmentArgs) object;
    // Key presence is compared before the values, so a Builder instance without the key is not
    // equal to a fromBundle instance holding null, though both hash the same.
    if (arguments.containsKey("CategoryWithSubCategory") != that.arguments.containsKey("CategoryWithSubCategory")) {
      return false;
    }
    if (getCategoryWithSubCategory() != null ? !getCategoryWithSubCategory().equals(that.getCategoryWithSubCategory()) : that.getCategoryWithSubCategory() != null) {
      return false;
    }
    if (arguments.containsKey("walletWithCurrency") != that.arguments.containsKey("walletWithCurrency")) {
      return false;
    }
    if (getWalletWithCurrency() != null ? !getWalletWithCurrency().equals(that.getWalletWithCurrency()) : that.getWalletWithCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two value hashes with 31; with both values null the result is 31 * (31 * 1 + 0)
    // + 0 = 961.
    result = 31 * result + (getCategoryWithSubCategory() != null ? getCategoryWithSubCategory().hashCode() : 0);
    result = 31 * result + (getWalletWithCurrency() != null ? getWalletWithCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddTransactionFragmentArgs{"
        + "CategoryWithSubCategory=" + getCategoryWithSubCategory()
        + ", walletWithCurrency=" + getWalletWithCurrency()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AddTransactionFragmentArgs original) {
      // Copies the entries, so later setter calls do not change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public AddTransactionFragmentArgs build() {
      // The private constructor copies the map, so reusing this Builder after build does not alter
      // instances already built.
      AddTransactionFragmentArgs result = new AddTransactionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryWithSubCategory(@Nullable CategoryWithSubCategory CategoryWithSubCategory) {
      // Storing null here still marks the key as present, which equals and toBundle treat
      // differently from an unset key.
      this.arguments.put("CategoryWithSubCategory", CategoryWithSubCategory);
      return this;
    }

    @NonNull
    public Builder setWalletWithCurrency(@Nullable WalletWithCurrency walletWithCurrency) {
      this.arguments.put("walletWithCurrency", walletWithCurrency);
      return this;
    }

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
  }
}
