/*
 * Binds main_category_item, a layout whose root is a CardView, and exposes three ImageViews, a
 * nested RecyclerView and a TextView as final fields. Calling inflate with a parent and
 * attachToParent false creates the tree without adding it to that parent. Calling bind on an
 * existing view reuses a tree already built. Both paths resolve all five children once in bind, in
 * field order, and throw at the first absent one.
 */
package com.dravora.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class MainCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdSubItem;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView txtTitle;

  private MainCategoryItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgAdSubItem, @NonNull ImageView imgUpdate,
      @NonNull RecyclerView recycle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgAdSubItem = imgAdSubItem;
    this.imgUpdate = imgUpdate;
    this.recycle = recycle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root itself comes back for bind; parent only sets
    // layout params and is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAdSubItem;
      ImageView imgAdSubItem = rootView.findViewById(id);
      if (imgAdSubItem == null) {
        break missingId;
      }

      // For example, if img and imgAdSubItem are found but imgUpdate is not, id holds
      // R.id.imgUpdate when the break fires and the constructor is never reached.
      id = R.id.imgUpdate;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      // The nested RecyclerView is searched for under this item's own root, so each instance gets
      // the list inside its own tree even when the same ids repeat across items.
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MainCategoryItemBinding((CardView) rootView, img, imgAdSubItem, imgUpdate, recycle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
