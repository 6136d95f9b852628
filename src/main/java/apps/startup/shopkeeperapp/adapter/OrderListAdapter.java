/*
 * Each row inflates the generated binding and sets its obj variable to the matching
 * FacilitiesPricesNumber. The layout's expressions then fill in the views.
 */
package apps.startup.shopkeeperapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import apps.startup.shopkeeperapp.databinding.OrderItemsLayoutBinding;
import apps.startup.shopkeeperapp.model.FacilitiesPricesNumber;

import java.util.ArrayList;

/**
 * Shows the very list it was given, one facility and its count a row; its owner edits the list
 * and notifies.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    /**
     * The list is held by reference, so the adapter sees the owner's edits but redraws only after
     * a notify call.
     */
    private ArrayList<FacilitiesPricesNumber> facilitiesPricesNumbers;

    public OrderListAdapter(ArrayList<FacilitiesPricesNumber> facilitiesPricesNumbers) {
        this.facilitiesPricesNumbers = facilitiesPricesNumbers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through the binding class creates the row's views and its binding object
        // together.
        return new ViewHolder(OrderItemsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // executePendingBindings applies the new obj immediately instead of on the next frame, so
        // a recycled row does not lay out with the previous item's values.
        holder.binding.setObj(facilitiesPricesNumbers.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return facilitiesPricesNumbers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        OrderItemsLayoutBinding binding;

        ViewHolder(OrderItemsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
