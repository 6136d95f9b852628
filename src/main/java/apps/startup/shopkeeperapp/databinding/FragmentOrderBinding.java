/*
 * Holds the order list fragment's recycler view and error text as typed fields, found by id in the
 * inflated tree when the binding is built. The layout binds no data, so setVariable always refuses
 * and onFieldChange never reports a change.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import apps.startup.shopkeeperapp.R;

public class FragmentOrderBinding extends ViewDataBinding {
    /**
     * rv_order_list is slot 1 and error is slot 2; with the root in slot 0, the map needs three
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_order_list, 1);
        sViewsWithIds.put(R.id.error, 2);
    }
    public final TextView error;
    public final RecyclerView rvOrderList;
    /**
     * Every bit is set at declaration; the constructor's invalidateAll overwrites it with 1, so a
     * pass stays pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.error = (TextView) bindings[2];
        this.rvOrderList = (RecyclerView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no expressions; binding only clears the dirty flag.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
