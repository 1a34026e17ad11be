/*
 * Feeds a RecyclerView with wallet rows. setData swaps in the list and redraws every row,
 * onCreateViewHolder inflates accounts_item, and onBindViewHolder writes each wallet's name,
 * balance and currency into the holder's three text views. A tap on a row is passed back by
 * position to the hosting fragment, but only when that fragment is an AccountsFragment. The
 * context used for inflation is read once from the fragment in the constructor.
 */
package com.dravora.wallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravora.wallet.R;
import com.dravora.wallet.model.WalletWithCurrency;
import com.dravora.wallet.view.AccountsFragment;

import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.ViewHolder> {

    List<WalletWithCurrency> mWalletWithCurrencies;
    Context context;
    Fragment fragment;


    public AccountsAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void setData(List<WalletWithCurrency> mWalletWithCurrencies) {
        this.mWalletWithCurrencies = mWalletWithCurrencies;
        // No diff is computed, so every visible row is rebound after the list is replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.accounts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.txtAccountName.setText(mWalletWithCurrencies.get(position).getWalletName());
        // Turning the balance into a String keeps setText from reading a whole-number balance as a
        // string resource id.
        holder.txtAccountValue.setText(String.valueOf(mWalletWithCurrencies.get(position).getWalletBalance()));
        holder.txtCurrency.setText(mWalletWithCurrencies.get(position).getCurrencyName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are ignored when the host is any other kind of fragment, and the position
                // is the one captured when the row was bound.
                if (fragment instanceof AccountsFragment)
                    ((AccountsFragment) fragment).onClickRecycleViewItem(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list stays null until setData is first called, so the count starts at zero.
        return mWalletWithCurrencies == null ? 0 : mWalletWithCurrencies.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtAccountName;
        TextView txtAccountValue;
        TextView txtCurrency;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            txtAccountName = itemView.findViewById(R.id.txtAccountName);
            txtAccountValue = itemView.findViewById(R.id.txtAccountValue);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);

        }
    }
}
