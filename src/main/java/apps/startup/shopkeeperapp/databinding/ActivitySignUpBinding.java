/*
 * Binding for a layout with no variables or expressions. The constructor exposes the root
 * LinearLayout and the three views that have ids as fields, and the dirty flag only tracks whether
 * a rebind is pending.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import apps.startup.shopkeeperapp.R;

public class ActivitySignUpBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the views with ids and slot 0 holds the root, which makes the 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.first_name, 1);
        sViewsWithIds.put(R.id.last_name, 2);
        sViewsWithIds.put(R.id.sign_in, 3);
    }
    public final EditText firstName;
    public final EditText lastName;
    public final LinearLayout layout;
    public final Button signIn;
    /**
     * Starts nonzero, so bindings are reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstName = (EditText) bindings[1];
        this.lastName = (EditText) bindings[2];
        // Slot 0 is the root view itself, typed here as LinearLayout.
        this.layout = (LinearLayout) bindings[0];
        this.signIn = (Button) bindings[3];
        // Clears the "layout/activity_sign_up_0" tag that the mapper checked, then setRootTag
        // records this binding on the root view.
        this.layout.setTag(null);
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
