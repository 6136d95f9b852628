/*
 * Exposes the order-completed fragment's order id text and done button as typed fields, taken from
 * the view tree by id at construction. With no layout variables it binds nothing. invalidateAll in
 * the constructor sets the dirty flag to 1, and the first binding pass resets it to 0; that flag
 * is all hasPendingBindings reports.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apps.startup.shopkeeperapp.R;

public class FragmentHappyOrderCompletedBinding extends ViewDataBinding {
    /**
     * order_id goes to slot 1 and done to slot 2; slot 0 is the root, so three slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_id, 1);
        sViewsWithIds.put(R.id.done, 2);
    }
    public final Button done;
    public final TextView orderId;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHappyOrderCompletedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHappyOrderCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.done = (Button) bindings[2];
        this.orderId = (TextView) bindings[1];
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
