/*
 * Shows categories grouped under a title. setDataMap takes a map from title to its list of
 * CategoryWithSubCategory, copies the keys into a list so each entry has a row position, and
 * redraws. Each bound row shows its key as the title and a drawable looked up by the name stored
 * in the first list entry. It also gets a nested RecyclerView with its own SubCategoryAdapter.
 * Three tap targets per row send the position and that row's list to the hosting fragment through
 * OnClickItemListener, so the fragment must implement it or the cast fails.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.R;
import com.dravora.wallet.model.CategoryWithSubCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MyViewHolder> {

    private HashMap<String, ArrayList<CategoryWithSubCategory>> dataMap;
    Context context;
    Fragment fragment;
    /**
     * Callbacks the hosting fragment implements. Each receives the row position and the full list
     * stored under that row's key.
     */
    public interface OnClickItemListener{
        void onClickImgAdSubItem(int position,ArrayList<CategoryWithSubCategory> subItem);
        void onClickMainItem(int position, ArrayList<CategoryWithSubCategory> subItem);
        void onClickUpdateMainCatItem(int position, ArrayList<CategoryWithSubCategory> subItem);
    }
    /**
     * Row order follows this list, which is taken from HashMap.keySet and so is in hash order, not
     * insertion or sorted order.
     */
    ArrayList<String> keysOfHashMapList;

    public MainCategoryAdapter(Fragment fragment) {
       this.fragment=fragment;
        this.context = fragment.getContext();
    }

    public void setDataMap(HashMap<String, ArrayList<CategoryWithSubCategory>> dataMap) {
        this.dataMap = dataMap;
        // The map must not be null here, because its keys are read at once.
        keysOfHashMapList = new ArrayList<>(dataMap.keySet());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Guards binding that happens before any data has been set.
        if (dataMap == null) return;
        ///Fill Data
        holder.txtTitle.setText(keysOfHashMapList.get(position));

        // A fresh nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous row's subcategories.
        SubCategoryAdapter adapter = new SubCategoryAdapter(fragment);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
        // A list of three entries is handed entirely to the nested adapter. A list of exactly one
        // only sets the image and leaves the nested list without data. An empty list sets neither,
        // so a recycled row keeps its old image.
        if (dataMap.get(keysOfHashMapList.get(position)).size() > 1) {
            adapter.setSubCategoryArrayList(dataMap.get(keysOfHashMapList.get(position)));
            holder.img.setImageResource(context.getResources().getIdentifier("drawable/" + dataMap.get(keysOfHashMapList.get(position)).get(0).getCategoryImg(), null, context.getPackageName()));
        } else if (dataMap.get(keysOfHashMapList.get(position)).size() == 1)
            holder.img.setImageResource(context.getResources().getIdentifier("drawable/" + dataMap.get(keysOfHashMapList.get(position)).get(0).getCategoryImg(), null, context.getPackageName()));
         ///Handle Click
        holder.imgAdSubItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnClickItemListener)fragment).onClickImgAdSubItem(position,dataMap.get(keysOfHashMapList.get(position)));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnClickItemListener)fragment).onClickMainItem(position,dataMap.get(keysOfHashMapList.get(position)));
            }
        });

        holder.imgUpdateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnClickItemListener)fragment).onClickUpdateMainCatItem(position,dataMap.get(keysOfHashMapList.get(position)));
            }
        });

    }


    @Override
    public int getItemCount() {
        // Matches the key list's length because both come from the same map.
        return dataMap == null ? 0 : dataMap.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtTitle;
        ImageView imgAdSubItem;
        ImageView imgUpdateItem;
        RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgAdSubItem = itemView.findViewById(R.id.imgAdSubItem);
            imgUpdateItem = itemView.findViewById(R.id.imgUpdate);
            recyclerView = itemView.findViewById(R.id.recycle);
        }
    }


}
