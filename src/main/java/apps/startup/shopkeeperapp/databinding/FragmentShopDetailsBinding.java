/*
 * Declares the shop details binding: six typed views (arrow, bottom sheet, two recycler views, and
 * the proceed and show-location buttons) handed in by a subclass, plus the AddShops being shown.
 * The subclass implements setShop; getShop returns the stored shop, which is null until one is
 * set.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import apps.startup.shopkeeperapp.model.AddShops;

/**
 * Holds the views of fragment_shop_details and the AddShops bound to them.
 */
public abstract class FragmentShopDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final RecyclerView facilities;
    @NonNull
    public final RecyclerView orderDetails;
    @NonNull
    public final Button proceed;
    @NonNull
    public final Button showLocation;
    @Bindable
    protected AddShops mShop;

    /**
     * The views arrive already cast from the bindings array, so this class never looks them up
     * itself.
     */
    protected FragmentShopDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow, LinearLayout bottomSheet, RecyclerView facilities, RecyclerView orderDetails
        , Button proceed, Button showLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bottomSheet = bottomSheet;
        this.facilities = facilities;
        this.orderDetails = orderDetails;
        this.proceed = proceed;
        this.showLocation = showLocation;
    }
    public abstract void setShop(@Nullable AddShops shop);
    @Nullable
    public AddShops getShop() {
        return mShop;
    }
}
