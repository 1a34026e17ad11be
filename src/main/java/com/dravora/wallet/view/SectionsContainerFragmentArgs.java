/*
 * Carries the navigation arguments of SectionsContainerFragment: a single string,
 * nameOfPreviousFragment, kept in a map under that key. fromBundle reads it from a Bundle,
 * throwing if the key holds null and storing an empty string if the key is absent; toBundle writes
 * it back with the same default. Builder collects the value for new instances, and equals,
 * hashCode and toString all read it through getNameOfPreviousFragment.
 */
package com.dravora.wallet.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class SectionsContainerFragmentArgs implements NavArgs {
  // The only key ever stored is "nameOfPreviousFragment".
  private final HashMap arguments = new HashMap();

  private SectionsContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SectionsContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionsContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SectionsContainerFragmentArgs __result = new SectionsContainerFragmentArgs();
    // Sets the class loader before reading so that values in the bundle are unparceled with this
    // app's classes.
    bundle.setClassLoader(SectionsContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("nameOfPreviousFragment")) {
      String nameOfPreviousFragment;
      nameOfPreviousFragment = bundle.getString("nameOfPreviousFragment");
      // A key that is present but holds null is rejected, unlike a missing key, which falls back
      // to the empty string.
      if (nameOfPreviousFragment == null) {
        throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
    } else {
      __result.arguments.put("nameOfPreviousFragment", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "USELESS_CAST"})
  @Nullable
  public String getNameOfPreviousFragment() {
    // Returns null only for instances built by a Builder whose name was never set, since
    // fromBundle always stores a value.
    return (String) arguments.get("nameOfPreviousFragment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key, such as one from an empty Builder, is written out with the
    // empty string.
    if (arguments.containsKey("nameOfPreviousFragment")) {
      String nameOfPreviousFragment = (String) arguments.get("nameOfPreviousFragment");
      __result.putString("nameOfPreviousFragment", nameOfPreviousFragment);
    } else {
      __result.putString("nameOfPreviousFragment", "");
    }
    return __result;
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SectionsContainerFragmentArgs that = (SectionsContainerFragmentArgs) object;
    // Compares key presence before values, so an instance from an empty Builder differs from one
    // read out of an empty bundle, which holds "".
    if (arguments.containsKey("nameOfPreviousFragment") != that.arguments.containsKey("nameOfPreviousFragment")) {
      return false;
    }
    if (getNameOfPreviousFragment() != null ? !getNameOfPreviousFragment().equals(that.getNameOfPreviousFragment()) : that.getNameOfPreviousFragment() != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = 1;
    // Only the value counts: a null name gives 31 * 1 + 0 = 31.
    result = 31 * result + (getNameOfPreviousFragment() != null ? getNameOfPreviousFragment().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public String toString() {
    return "SectionsContainerFragmentArgs{"
        + "nameOfPreviousFragment=" + getNameOfPreviousFragment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public Builder(SectionsContainerFragmentArgs original) {
      // Copies the entries into the Builder's own map, so later setter calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "CanBeFinal"})
    public Builder() {
    }

    @NonNull
    public SectionsContainerFragmentArgs build() {
      // The constructor copies the map, so changes made to the Builder afterwards do not reach the
      // built instance.
      SectionsContainerFragmentArgs result = new SectionsContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNameOfPreviousFragment(@NonNull String nameOfPreviousFragment) {
      // Checked at run time as well, because the @NonNull annotation does not stop a null from
      // being passed.
      if (nameOfPreviousFragment == null) {
        throw new IllegalArgumentException("Argument \"nameOfPreviousFragment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameOfPreviousFragment", nameOfPreviousFragment);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getNameOfPreviousFragment() {
      return (String) arguments.get("nameOfPreviousFragment");
    }
  }
}
