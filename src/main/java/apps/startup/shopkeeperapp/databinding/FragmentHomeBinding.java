/*
 * Keeps typed references to the home fragment's spinner, recycler view and time-out text, looked
 * up once from the inflated tree. No data is bound to them, so a rebind only clears the dirty
 * flag; the fragment works with these views directly.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import apps.startup.shopkeeperapp.R;

public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Ids mapped to slots 1 to 3 (spinner, recycler_view, time_out); the root fills slot 0, which
     * gives the count of four passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.time_out, 3);
    }
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextView timeOut;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[2];
        this.spinner = (Spinner) bindings[1];
        this.timeOut = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that hasPendingBindings and executeBindings also
        // take, so a rebind request from another thread is seen consistently; requestRebind then
        // schedules the empty pass.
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
