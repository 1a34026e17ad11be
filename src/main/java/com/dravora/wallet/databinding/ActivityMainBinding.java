/*
 * Binds the activity_main layout to final fields; its RelativeLayout root holds a
 * BottomNavigationView and a FragmentContainerView. inflate creates the view tree and passes its
 * root to bind. bind finds both children by id and throws, naming the first absent one, before any
 * instance is built.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dravora.wallet.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView btNav;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView btNav,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.btNav = btNav;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order is bt_nav then fragmentContainerView, so a layout missing both reports
      // bt_nav.
      id = R.id.bt_nav;
      BottomNavigationView btNav = rootView.findViewById(id);
      if (btNav == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btNav, fragmentContainerView);
    }
    // Converts the failing id to its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
