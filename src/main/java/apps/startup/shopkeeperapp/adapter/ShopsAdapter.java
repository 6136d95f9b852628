/*
 * Each row inflates the generated shop card binding and binds the AddShops entry as obj. A click
 * listener on the card root reports that entry, so the screen that owns the callback decides what
 * a tap does.
 */
package apps.startup.shopkeeperapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apps.startup.shopkeeperapp.Callback;
import apps.startup.shopkeeperapp.databinding.ShopItemsLayoutBinding;
import apps.startup.shopkeeperapp.model.AddShops;

import java.util.ArrayList;

/**
 * Lists shops as shop cards; a tap hands the shop to the callback.
 */
public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.ViewHolder> {
    private ArrayList<AddShops> shops;
    private Callback callback;

    public ShopsAdapter(ArrayList<AddShops> shops, Callback callback) {
        this.shops = shops;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ShopItemsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shop is final so the listener captures this row's shop. Rebinding a recycled holder
        // sets a new listener, which replaces the old one.
        final AddShops shop = shops.get(position);
        holder.binding.setObj(shop);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the AddShops object from the list itself.
                callback.onEventDone(shop);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ShopItemsLayoutBinding binding;

        ViewHolder(ShopItemsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
