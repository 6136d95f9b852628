/*
 * Binds one FacilitiesPricesNumber to a LinearLayout row whose first TextView shows the facilities
 * text and whose second shows the numbers count as a string. setObj or setVariable stores the
 * object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set, reads
 * the object once and writes both text views.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.startup.shopkeeperapp.BR;
import apps.startup.shopkeeperapp.model.FacilitiesPricesNumber;

public class OrderItemsLayoutBindingImpl extends OrderItemsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public OrderItemsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array with no included layouts and no id map, so slot 0 is
        // the root LinearLayout and slots 1 and 2 are the two TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings writes the views even if
        // setObj is never called; with mObj still null the first TextView gets null text and the
        // second gets "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with bit 0x2
                // alone; executeBindings tests the mask 0x3, so this bit forces the same full
                // refresh as a new object.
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
        // Only BR.obj is handled; any other id leaves the binding untouched and returns false. A
        // value that is not a FacilitiesPricesNumber fails the cast inside this branch.
        if (BR.obj == variableId) {
            setObj((FacilitiesPricesNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable FacilitiesPricesNumber Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed local fields, so no field-change callback can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setObj that arrives while the views are
            // being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local field declarations
        int number = 0;
        String facilities = null;
        FacilitiesPricesNumber obj = mObj;

        // evaluate expressions
        String expr0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read obj.numbers and obj.facilities
                if (obj != null) {
                    number = obj.getNumbers();
                    facilities = obj.getFacilities();
                }
                expr0 = String.valueOf(number);
        } else {
            expr0 = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, facilities);
            TextViewBindingAdapter.setText(this.mboundView2, expr0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
