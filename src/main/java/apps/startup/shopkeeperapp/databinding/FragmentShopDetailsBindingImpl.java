/*
 * Shows an AddShops name and address in the two text views under a CoordinatorLayout root.
 * setShop, or setVariable with BR.shop, stores the shop, sets flag bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings swaps the flags to zero under the lock. When either
 * bit was set, it reads the shop once and writes both texts, using null for each when no shop is
 * set. The other six views are only located, not bound.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.startup.shopkeeperapp.BR;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.AddShops;

/**
 * Binds an AddShops to the shop details: name in the first TextView, address in the second.
 */
public class FragmentShopDetailsBindingImpl extends FragmentShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 through 8 for the six unbound views; slots 1 and 2 are the bound text
        // views and slot 0 is the root, which gives the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.show_location, 3);
        sViewsWithIds.put(R.id.proceed, 4);
        sViewsWithIds.put(R.id.facilities, 5);
        sViewsWithIds.put(R.id.bottom_sheet, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.order_details, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentShopDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are cast from their slots; for example arrow is slot 7 and
        // proceed is slot 4, so an id placed on a view of another type would throw here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[8]
            , (Button) bindings[4]
            , (Button) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); executeBindings treats it like a shop change because both
                // bits fall inside the 0x3 mask.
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
        // Any id other than BR.shop is left unset and reported as false.
        if (BR.shop == variableId) {
            setShop((AddShops) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable AddShops Shop) {
        // Setting null is allowed: the next pass then clears both text views.
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together, so a setShop during the pass is kept for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String name = null;
        String address = null;
        // local field declarations
        AddShops shop = mShop;

        // evaluate expressions
        if ((dirtyFlags & 0x3L) != 0) {

                // read shop.name and shop.address
                if (shop != null) {
                    name = shop.getName();
                    address = shop.getAddress();
                }
        }

        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 2, so both texts are written; a
        // pass with flags at 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
