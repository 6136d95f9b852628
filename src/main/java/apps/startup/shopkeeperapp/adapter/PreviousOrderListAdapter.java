/*
 * Each order row inflates the generated binding and binds the Order as obj. The row's nested list
 * is then given its own OrderListAdapter over that order's facility entries.
 */
package apps.startup.shopkeeperapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import apps.startup.shopkeeperapp.databinding.PreviousOrderItemLayoutBinding;
import apps.startup.shopkeeperapp.model.Order;

import java.util.ArrayList;

/**
 * Lists the user's orders, each with its facilities and counts.
 */
public class PreviousOrderListAdapter extends RecyclerView.Adapter<PreviousOrderListAdapter.ViewHolder> {
    private ArrayList<Order> orders;
    /**
     * The context is used only to build each row's layout manager.
     */
    private Context context;

    public PreviousOrderListAdapter(ArrayList<Order> orders, Context context, FragmentManager fragmentManager) {
        this.orders = orders;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PreviousOrderItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Order order = orders.get(position);
        holder.binding.setObj(order);
        holder.binding.executePendingBindings();
        // Every bind gives the nested list a new layout manager and a new adapter, so a recycled
        // row shows only the current order's facilities.
        holder.binding.rvFacilities.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.rvFacilities.setAdapter(new OrderListAdapter(order.getFacilitiesPricesNumbers()));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PreviousOrderItemLayoutBinding binding;

        ViewHolder(PreviousOrderItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
