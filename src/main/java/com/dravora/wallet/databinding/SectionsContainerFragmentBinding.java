/*
 * Binds sections_container_fragment, a RelativeLayout root holding a TabLayout and a ViewPager2,
 * so callers get both as final non-null fields. bind resolves the tab first and the pager second,
 * and throws with the resource name of the first one absent. inflate creates the tree, adds it to
 * a parent when asked, then calls bind.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravora.wallet.R;

public final class SectionsContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private SectionsContainerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root rather than the parent, which is what
    // bind and its RelativeLayout cast expect; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sections_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionsContainerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new SectionsContainerFragmentBinding((RelativeLayout) rootView, tab, viewPager);
    }
    // Only reached via break, with id holding R.id.tab or R.id.viewPager, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
