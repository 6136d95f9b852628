/*
 * Fills the previous-order card from an Order, showing the shop name, the date and time, the total
 * price as a string, and the status through ImageBindingAdapters.setStatus. mapBindings collects
 * 11 views. Slots 0 to 4 are the card root and the four views written here, and slots 5 to 10 come
 * from the id map and are only exposed as fields. setObj and invalidateAll set dirty bits and
 * request a rebind, and executeBindings then reads the Order once and writes the four views.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.startup.shopkeeperapp.BR;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.base.ImageBindingAdapters;
import apps.startup.shopkeeperapp.model.AddShops;
import apps.startup.shopkeeperapp.model.Order;

public class PreviousOrderItemLayoutBindingImpl extends PreviousOrderItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 10: payment status, options, rvFacilities and three plain
        // TextViews. executeBindings never writes these, so callers must fill them through the
        // public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_status, 5);
        sViewsWithIds.put(R.id.options, 6);
        sViewsWithIds.put(R.id.rvFacilities, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.textView15, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public PreviousOrderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreviousOrderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. For example, dateTime
        // is slot 3, options is slot 6 and paymentStatus is slot 5, and swapping two slots would
        // put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getImageBindingAdapters(), and this check makes
        // a missing component fail at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        this.dateTime.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shopName.setTag(null);
        this.status.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        // Marks all views dirty so the first pass runs even with no Order set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value, and mask 0x3 in
                // executeBindings treats it like a changed object.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.obj is accepted; other ids return false and change nothing.
        if (BR.obj == variableId) {
            setObj((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable Order Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR preserves a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a concurrent setObj
            // schedule a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String status = null;
        String dateandtime = null;
        String name = null;
        AddShops shop = null;
        // local field declarations
        Order obj = mObj;
        // Starting at 0 means a null Order shows "0" as the total; a total price of 250 shows
        // "250".
        int obj_totalPrice = 0;

        // evaluate expressions
        String expr0;
        if ((dirtyFlags & 0x3L) != 0) {

                if (obj != null) {
                    obj_totalPrice = obj.getTotalPrice();
                    shop = obj.getShop();
                    status = obj.getStatus();
                    dateandtime = obj.getDateandtime();
                }
                expr0 = String.valueOf(obj_totalPrice);
        } else {
            expr0 = null;
        }
        // The shop name is read in a second step because shop may be null even when the Order is
        // not. Either a null Order or a null shop leaves name null, so shopName gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shop != null) {
                    // read obj.shop.name
                    name = shop.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateTime, dateandtime);
            TextViewBindingAdapter.setText(this.shopName, name);
            // Status goes through the app's adapter instead of setText, so
            // ImageBindingAdapters.setStatus decides how the string appears, and it receives null
            // when no Order is set.
            this.mBindingComponent.getImageBindingAdapters().setStatus(this.status, status);
            TextViewBindingAdapter.setText(this.totalAmount, expr0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
