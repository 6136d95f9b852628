/*
 * Holds typed references to the OTP screen's root LinearLayout, PIN entry view and progress bar,
 * found once in the inflated view tree. The layout has no variables, so the binding tracks only a
 * dirty flag: construction sets it and executeBindings clears it.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import apps.startup.shopkeeperapp.R;

import com.dpizarro.pinview.library.PinView;

public class ActivityVerifyOtpBinding extends ViewDataBinding {
    /**
     * Maps the two view ids to their slots in the bindings array; slot 0 holds the root, so
     * mapBindings is asked for three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pin_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    public final LinearLayout parent;
    public final PinView pinView;
    public final ProgressBar progressBar;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVerifyOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.parent = (LinearLayout) bindings[0];
        this.pinView = (PinView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        // parent is the root view (slot 0). Clearing its tag removes the layout marker so the view
        // isn't mapped again, and setRootTag then links the root back to this binding.
        this.parent.setTag(null);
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
