/*
 * Binding for a layout with no variables or expressions. The constructor finds the four views that
 * have ids through mapBindings and exposes them as fields, and the dirty flag only tracks whether
 * a rebind is pending.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import apps.startup.shopkeeperapp.R;

public class ActivityOnBoardingBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so 5 slots are
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photos_viewpager, 1);
        sViewsWithIds.put(R.id.skip, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    public final Button next;
    public final ViewPager photosViewpager;
    public final Button skip;
    public final TabLayout tabLayout;
    /**
     * Starts nonzero, so bindings are reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.next = (Button) bindings[4];
        this.photosViewpager = (ViewPager) bindings[1];
        this.skip = (Button) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        // Clears the "layout/activity_on_boarding_0" tag that the mapper checked, then setRootTag
        // records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag and then calling requestRebind schedules executeBindings, which
            // clears it.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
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
