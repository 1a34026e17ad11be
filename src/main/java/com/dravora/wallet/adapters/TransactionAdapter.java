/*
 * Lists transactions in a RecyclerView. The list arrives through the constructor or through
 * setTransactionViewList, which also redraws every row. Binding fills each row with an icon
 * resolved by ImageResource from the item's image value, plus its currency, subcategory, amount
 * and wallet name, and a date formatted by DataConverter. The delete icon and the row itself
 * report the bound position to the hosting fragment through OnRecycleViewTransactionItemClick, so
 * the fragment must implement that interface.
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
import com.dravora.wallet.model.TransactionView;
import com.dravora.wallet.util.DataConverter;
import com.dravora.wallet.util.ImageResource;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

    List<TransactionView> transactionViewList;

    Context context;
    Fragment fragment;
    /**
     * Stores the caller's list itself. Later changes to it appear only after the adapter is
     * notified.
     */
    public TransactionAdapter(Fragment fragment, List<TransactionView> transactionViewList) {
        this.fragment = fragment;
        this.transactionViewList = transactionViewList;
        this.context = fragment.getContext();
    }
    /**
     * Leaves the list null, so getItemCount reports zero until setTransactionViewList is called.
     */
    public TransactionAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }
    public void setTransactionViewList(List<TransactionView> transactionViewList) {

        this.transactionViewList = transactionViewList;
        notifyDataSetChanged();
    }


    /**
     * Returns the same list the rows are bound from, so a position from a click callback indexes
     * straight into it.
     */
    public List<TransactionView> getTransactionViewList() {
        return transactionViewList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.transaction_details_item,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Builds a new ImageResource on each bind to turn the item's image value into a drawable
        // id.
        holder.imgSection.setImageResource(new ImageResource(context,transactionViewList.get(position).getImg()).getImageResource());
        holder.txtCurrency.setText(transactionViewList.get(position).getCurrencyName());
        holder.txtSubCategory.setText(transactionViewList.get(position).getSubCategoryName());
        // String.valueOf keeps a numeric value from being passed to the setText overload that
        // takes a resource id.
        holder.txtTransactionValue.setText(String.valueOf(transactionViewList.get(position).getValue()));
        holder.txtWalletName.setText(transactionViewList.get(position).getWalletName());
        holder.txtDate.setText(DataConverter.fromDateToString(transactionViewList.get(position).getDateTransaction()));

        holder.imgDeleteTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnRecycleViewTransactionItemClick)fragment).onRecycleViewTransactionDeleteItemClick(position);
            }
        });

        // A tap anywhere else on the row asks for an update rather than a delete.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnRecycleViewTransactionItemClick)fragment).onRecycleViewTransactionUpdateItemClick(position);
           }
        });

    }

    @Override
    public int getItemCount() {
        return transactionViewList==null?0:transactionViewList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

         ImageView imgSection;
         TextView txtSubCategory;
         TextView txtTransactionValue;
         TextView txtCurrency;
         TextView txtWalletName;
         TextView txtDate;
         ImageView imgDeleteTransaction;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSection=itemView.findViewById(R.id.imgSection);
            txtSubCategory=itemView.findViewById(R.id.txtSubCategory);
            txtTransactionValue=itemView.findViewById(R.id.txtTransactionValue);
            txtCurrency=itemView.findViewById(R.id.txtCurrency);
            txtWalletName=itemView.findViewById(R.id.txtWalletName);
            txtDate=itemView.findViewById(R.id.txtDate);
            imgDeleteTransaction=itemView.findViewById(R.id.imgDeleteTransaction);
        }
    }
    /**
     * Both methods receive the row position as it was when the row was last bound.
     */
    public interface OnRecycleViewTransactionItemClick{
        void onRecycleViewTransactionDeleteItemClick(int index);
        void onRecycleViewTransactionUpdateItemClick(int index);

    }
}
