/*
 * Holds direct references to the four child views of one inflated sub_category_item layout, whose
 * root is a CardView. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds the image views and the title text, then builds the instance or throws
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.dravora.wallet.R;

public final class SubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView txtTitle;

  private SubCategoryItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull ImageView imgUpdate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgUpdate = imgUpdate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView so callers can set card properties without a cast.
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind needs.
    // Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.sub_category_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.img;
      // Lookups run in the order img, imgDelete, imgUpdate, txtTitle. The first one that returns
      // null decides the ID named in the exception.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after all
      // four lookups have passed.
      return new SubCategoryItemBinding((CardView) rootView, img, imgDelete, imgUpdate, txtTitle);
    }
    // For example, if imgUpdate is absent, id still holds R.id.imgUpdate and the message ends with
    // ":id/imgUpdate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
