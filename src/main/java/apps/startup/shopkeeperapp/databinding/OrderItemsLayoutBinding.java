/*
 * Declares the binding for order_items_layout, which holds one FacilitiesPricesNumber set through
 * setObj, and offers static factories. The inflate overloads that omit a component use
 * DataBindingUtil's default one. All of them inflate R.layout.order_items_layout through
 * DataBindingUtil, while bind wraps a view of that layout that is already inflated.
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

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.FacilitiesPricesNumber;

/**
 * Holds the FacilitiesPricesNumber bound to order_items_layout; its views have no fields.
 */
public abstract class OrderItemsLayoutBinding extends ViewDataBinding {
    @Bindable
    protected FacilitiesPricesNumber mObj;

    protected OrderItemsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setObj(@Nullable FacilitiesPricesNumber obj);
    @Nullable
    public FacilitiesPricesNumber getObj() {
        return mObj;
    }
    @NonNull
    public static OrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderItemsLayoutBinding>inflate(inflater, R.layout.order_items_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return DataBindingUtil.<OrderItemsLayoutBinding>inflate(inflater, R.layout.order_items_layout, null, false, bindingComponent);
    }
    public static OrderItemsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from order_items_layout; the layout id tells the
        // library which binding class to build.
        return (OrderItemsLayoutBinding)bind(bindingComponent, view, R.layout.order_items_layout);
    }
}
