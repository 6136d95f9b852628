/*
 * Abstract holder for the views of the shop item layout and for the AddShops they display. A
 * subclass hands in the views through the constructor and implements setObj, while getObj returns
 * what that setObj last stored. The static inflate overloads create R.layout.shop_items_layout
 * through DataBindingUtil, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component fall back to the default component.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.AddShops;

public abstract class ShopItemsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView ratings;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView thingShopDo;
    /**
     * A plain View field; ShopItemsLayoutBindingImpl fills it from an id-mapped slot and never
     * writes data to it.
     */
    @NonNull
    public final View view;
    @Bindable
    protected AddShops mObj;

    /**
     * Parameters are filled positionally from the subclass's slot array, so their order here must
     * match the casts there. _localFieldCount is passed on to ViewDataBinding.
     */
    protected ShopItemsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView3, ImageView imageView4, TextView ratings, TextView shopName
        , TextView thingShopDo, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.ratings = ratings;
        this.shopName = shopName;
        this.thingShopDo = thingShopDo;
        this.view = view;
    }
    public abstract void setObj(@Nullable AddShops obj);
    @Nullable
    public AddShops getObj() {
        return mObj;
    }
    @NonNull
    public static ShopItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ShopItemsLayoutBindingImpl requires a component that supplies ImageBindingAdapters, so
        // the default component must be set before this overload is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemsLayoutBinding>inflate(inflater, R.layout.shop_items_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is returned unattached because the parent is null and attachToRoot is false.
        return DataBindingUtil.<ShopItemsLayoutBinding>inflate(inflater, R.layout.shop_items_layout, null, false, bindingComponent);
    }
    public static ShopItemsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from shop_items_layout.
        return (ShopItemsLayoutBinding)bind(bindingComponent, view, R.layout.shop_items_layout);
    }
}
