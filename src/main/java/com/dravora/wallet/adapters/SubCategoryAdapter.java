/*
 * Shows each category-with-subcategory row as an icon and a title with delete and update icons,
 * and reports taps on the row or on either icon to the host fragment through its three callbacks.
 * The list comes in through setSubCategoryArrayList and is read by position on each bind. The
 * context used to inflate rows and look up drawables is taken from the fragment at construction.
 */
package com.dravora.wallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.R;
import com.dravora.wallet.model.CategoryWithSubCategory;

import java.util.ArrayList;

/**
 * The nested list of a category's subcategories. The host fragment must implement
 * OnSubCategoryItemClick.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {

    private ArrayList<CategoryWithSubCategory> subCategoryArrayList;
    Context context;
    Fragment fragment;

    public interface OnSubCategoryItemClick {
        void onClickSubCategoryItem(int position, CategoryWithSubCategory categoryWithSubCategory);
        void onClickDeleteSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory);
        void onClickUpdateSubCategoryItem(CategoryWithSubCategory categoryWithSubCategory);
    }

    public SubCategoryAdapter(Fragment fragment) {
        this.fragment = fragment;
        // Read once here, so the fragment must already be attached when the adapter is built; with
        // a null context, inflating rows would fail.
        this.context = fragment.getContext();
    }

    public void setSubCategoryArrayList(ArrayList<CategoryWithSubCategory> subCategoryArrayList) {
        this.subCategoryArrayList = subCategoryArrayList;
        // Every row is rebound, since the new list may differ from the old one anywhere.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sub_category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        CategoryWithSubCategory item = subCategoryArrayList.get(position);
        OnSubCategoryItemClick listener = (OnSubCategoryItemClick) fragment;
        holder.txtTitle.setText(item.getSubcategoryName());
        // The image name is resolved to a drawable id at run time: for example, subcategoryImg
        // color_red finds drawable/color_red in this app's package.
        holder.img.setImageResource(context.getResources().getIdentifier("drawable/" + item.getSubcategoryImg(), null, context.getPackageName()));
        // The listeners are set again on every bind, so a recycled holder reports the item now
        // bound to it, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onClickSubCategoryItem(position, item));
        holder.imgDelete.setOnClickListener(v -> listener.onClickDeleteSubCategoryItem(item));
        holder.imgUpdate.setOnClickListener(v -> listener.onClickUpdateSubCategoryItem(item));
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter shows no rows.
        return subCategoryArrayList == null ? 0 : subCategoryArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtTitle;
        ImageView imgDelete;
        ImageView imgUpdate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            imgUpdate = itemView.findViewById(R.id.imgUpdate);
        }
    }
}
