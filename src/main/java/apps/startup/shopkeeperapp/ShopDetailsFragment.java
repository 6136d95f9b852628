/*
 * Shows one shop, taken from the "shop" extra of the hosting activity's intent, and lets the user
 * build an order from that shop's facilities. The shop's facility list feeds FacilitiesAdapter.
 * Its callback adds, replaces or removes a FacilitiesPricesNumber in the list held by order.
 * OrderListAdapter renders that list, so each edit is followed by notifyDataSetChanged. Proceed
 * passes order as a Serializable to BaseNavigationActivity under the name "Attach Document
 * Fragment". Show-location sends the shop's address and coordinates to MapsActivity.
 */
package apps.startup.shopkeeperapp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import apps.startup.shopkeeperapp.adapter.FacilitiesAdapter;
import apps.startup.shopkeeperapp.adapter.OrderListAdapter;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentShopDetailsBinding;
import apps.startup.shopkeeperapp.model.AddShops;
import apps.startup.shopkeeperapp.model.FacilitiesPricesNumber;
import apps.startup.shopkeeperapp.model.Facilitiesandprices;
import apps.startup.shopkeeperapp.model.Order;

import java.util.ArrayList;

public class ShopDetailsFragment extends BaseFragment {
    FragmentShopDetailsBinding binding;
    AddShops shops;
    FacilitiesAdapter facilitiesAdapter;
    Order order = new Order();
    /**
     * The adapter wraps the list returned at construction time, and the callback edits the list
     * through the same getter. The adapter sees those edits only if the getter returns the same
     * list object each time.
     */
    OrderListAdapter orderListAdapter = new OrderListAdapter(order.getFacilitiesPricesNumbers());


    @Override
    public void onFragmentCreated() {
        // Reads the intent extras of the hosting activity, the bundle that HomeFragment fills with
        // the tapped shop under "shop".
        shops = (AddShops) getActivity().getIntent().getExtras().getSerializable("shop");

        if (shops != null) {
            binding.setShop(shops);
        }

        for(Facilitiesandprices info :shops.getWhat_shops_do()){
            // Rewrites each price in place with a leading currency sign before setFacilities hands
            // the list to the adapter. For example, "50" becomes the sign followed by "50".
            String prices_show = "\u20B9"+info.getPrices();
            info.setPrices(prices_show);
        }

        binding.showLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MapsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("shop_address", shops.getAddress());
                bundle.putDouble("latitude", shops.getLat());
                bundle.putDouble("longitude", shops.getLongi());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });



        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty order is refused with a toast and nothing is started.
                if (order.getFacilitiesPricesNumbers().isEmpty()) {
                    Toast.makeText(getContext(), "Please add something to place order", Toast.LENGTH_SHORT).show();
                } else {
                    // The shop is attached only when proceeding, so the order sent on carries both
                    // the shop and the selected items.
                    order.setShop(shops);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", order);
                    bundle.putString("Fragment Name", "Attach Document Fragment");
                    Intent intent = new Intent(getContext(), BaseNavigationActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Called last, so the facilities adapter receives prices that already carry the currency
        // sign.
        setFacilities(shops.getWhat_shops_do());

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_shop_details;
    }

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void getComponentFactory() {

    }

    public void setFacilities(ArrayList<Facilitiesandprices> facilities) {

        // BottomSheetBehavior.from throws unless bottomSheet is a direct child of a
        // CoordinatorLayout with a bottom-sheet behavior set in the layout.
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {

                // Only the expanded and collapsed states change the arrow: it points down when
                // expanded and up when collapsed, and every other state keeps the current icon.
                switch (state) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.arrow.setImageResource(R.drawable.ic_arrow_downward_black_24dp);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        binding.arrow.setImageResource(R.drawable.ic_arrow_upward_black_24dp);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        binding.bottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded, including dragging or settling, leads to
                // expanding. For example, a tap while collapsed expands the sheet and a tap while
                // expanded collapses it.
                if (sheetBehavior.getState()!=BottomSheetBehavior.STATE_EXPANDED)
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                else
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        facilitiesAdapter = new FacilitiesAdapter(facilities, new Callback() {
            @Override
            public void onEventDone(Object obj) {
                FacilitiesPricesNumber facilitiesPricesNumber = (FacilitiesPricesNumber) obj;
                // A count of zero removes the facility from the order, otherwise it is added or replaced
                if (facilitiesPricesNumber.getNumbers() == 0) {
                    // Entries are matched by getFacilities().equals, so each facility appears at
                    // most once. The break right after remove stops the for-each from advancing
                    // over a list it just modified.
                    for (FacilitiesPricesNumber facilitiesPricesNumber1 : order.getFacilitiesPricesNumbers()) {
                        if (facilitiesPricesNumber1.getFacilities().equals(facilitiesPricesNumber.getFacilities())) {
                            order.getFacilitiesPricesNumbers().remove(facilitiesPricesNumber1);
                            orderListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    boolean is_this_facilities_already_added = false;
                    for (FacilitiesPricesNumber facilitiesPricesNumber1 : order.getFacilitiesPricesNumbers()) {
                        if (facilitiesPricesNumber1.getFacilities().equals(facilitiesPricesNumber.getFacilities())) {
                            order.getFacilitiesPricesNumbers().remove(facilitiesPricesNumber1);
                            // Removing and then appending moves the updated entry to the end. For
                            // example, [A, B] with a new count for A becomes [B, A].
                            order.getFacilitiesPricesNumbers().add(facilitiesPricesNumber);
                            orderListAdapter.notifyDataSetChanged();
                            is_this_facilities_already_added = true;
                            break;
                        }

                    }
                    // A facility not yet in the order is appended together with its count.
                    if (!is_this_facilities_already_added) {
                        order.getFacilitiesPricesNumbers().add(facilitiesPricesNumber);
                        orderListAdapter.notifyDataSetChanged();
                    }
                }


            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.facilities.setAdapter(facilitiesAdapter);
        binding.facilities.setLayoutManager(linearLayoutManager);
        binding.orderDetails.setLayoutManager(linearLayoutManager2);
        binding.orderDetails.setAdapter(orderListAdapter);

    }
}
