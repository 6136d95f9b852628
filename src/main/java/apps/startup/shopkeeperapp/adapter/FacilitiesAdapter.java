/*
 * Each row shows a facility, its price and a count kept in a parallel array. Plus and minus both
 * go through changeCount, which updates the array and the row's text, then reports a new
 * FacilitiesPricesNumber carrying the running total.
 */
package apps.startup.shopkeeperapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.startup.shopkeeperapp.Callback;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.FacilitiesPricesNumber;
import apps.startup.shopkeeperapp.model.Facilitiesandprices;

import java.util.ArrayList;

/**
 * Lists a shop's facilities with their prices and a count the user raises and lowers, never below
 * zero. Every change hands the facility, its price and the new count to the callback.
 */
public class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.ViewHolder> {
    private ArrayList<Facilitiesandprices> facilities;
    private Callback callback;
    /**
     * Holds one count per facility, indexed like the list. The array is sized once in the
     * constructor, every count starts at zero, and the counts live only in this adapter.
     */
    private int[] counts;

    public FacilitiesAdapter(ArrayList<Facilitiesandprices> facilities, Callback callback) {
        this.facilities = facilities;
        this.callback = callback;
        counts = new int[facilities.size()];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.facilities_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Facilitiesandprices facility = facilities.get(position);
        holder.facility.setText(facility.getFacilities());
        holder.price.setText(facility.getPrices());
        // The count is read from the array and not from the view, so a recycled row shows its own
        // facility's count.
        holder.count.setText(String.valueOf(counts[position]));
        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(holder, facility, 1);
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowering is allowed only from a positive count. At 0, a press does nothing and
                // the callback is not called.
                if (counts[holder.getAdapterPosition()] > 0) {
                    changeCount(holder, facility, -1);
                }
            }
        });
    }

    private void changeCount(ViewHolder holder, Facilitiesandprices facility, int change) {
        // The position is looked up at click time. For example, a count of 2 with change -1
        // becomes 1, the row shows 1, and the callback receives a new object with count 1.
        int position = holder.getAdapterPosition();
        counts[position] += change;
        holder.count.setText(String.valueOf(counts[position]));
        // Each press sends a new object holding the total count, not the change.
        callback.onEventDone(new FacilitiesPricesNumber(facility.getFacilities(), facility.getPrices(), counts[position]));
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView facility, price, count;
        View plus, minus;

        ViewHolder(View view) {
            super(view);
            facility = view.findViewById(R.id.facility);
            price = view.findViewById(R.id.price);
            count = view.findViewById(R.id.count);
            plus = view.findViewById(R.id.plus);
            minus = view.findViewById(R.id.minus);
        }
    }
}
