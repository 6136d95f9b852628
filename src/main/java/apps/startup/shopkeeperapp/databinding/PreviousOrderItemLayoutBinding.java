/*
 * Abstract holder for the views of the previous-order item layout and for the Order they display.
 * A subclass casts the views out of its mapped array, passes them to the constructor and
 * implements setObj, while getObj returns whatever that setObj last stored in mObj. The static
 * inflate overloads create the layout through DataBindingUtil, and the bind overloads attach a
 * binding to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.Order;

public abstract class PreviousOrderItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTime;
    @NonNull
    public final ImageView options;
    @NonNull
    public final ImageView paymentStatus;
    @NonNull
    public final RecyclerView rvFacilities;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView totalAmount;
    @Bindable
    protected Order mObj;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and
     * PreviousOrderItemLayoutBindingImpl passes 0. The remaining arguments must come in this exact
     * order because the subclass fills them positionally from its slot array.
     */
    protected PreviousOrderItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView dateTime, ImageView options, ImageView paymentStatus, RecyclerView rvFacilities
        , TextView shopName, TextView status, TextView textView14, TextView textView15
        , TextView textView8, TextView totalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTime = dateTime;
        this.options = options;
        this.paymentStatus = paymentStatus;
        this.rvFacilities = rvFacilities;
        this.shopName = shopName;
        this.status = status;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView8 = textView8;
        this.totalAmount = totalAmount;
    }
    public abstract void setObj(@Nullable Order obj);
    @Nullable
    public Order getObj() {
        return mObj;
    }
    @NonNull
    public static PreviousOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here. PreviousOrderItemLayoutBindingImpl checks for a
        // component in its constructor because it calls getImageBindingAdapters, so a default
        // component has to be available before this is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviousOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PreviousOrderItemLayoutBinding>inflate(inflater, R.layout.previous_order_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreviousOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviousOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached view, which the caller
        // must add to a parent itself.
        return DataBindingUtil.<PreviousOrderItemLayoutBinding>inflate(inflater, R.layout.previous_order_item_layout, null, false, bindingComponent);
    }
    public static PreviousOrderItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PreviousOrderItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from previous_order_item_layout.
        return (PreviousOrderItemLayoutBinding)bind(bindingComponent, view, R.layout.previous_order_item_layout);
    }
}
