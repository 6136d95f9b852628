/*
 * Puts a User's name and phone number into the profile's two text views. setUserdata, or
 * setVariable with BR.userdata, stores the user, sets flag bit 0 and schedules a rebind;
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, reads the
 * stored user once and, if either bit is set, writes both strings. The strings are null when no
 * user is set. The logout button and rating bar are only located, never bound.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import apps.startup.shopkeeperapp.BR;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.User;

/**
 * Binds a User to the profile: name in the first TextView, phone number in the second.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views need id entries (slots 3 and 4); slots 1 and 2 are the text views
        // that carry binding expressions and are found through their binding tags.
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.logout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, text views 1 and 2, rating_bar 3, logout 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (RatingBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it is captured, so it isn't mapped a
        // second time.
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
                // This assigns rather than ORs, so a pending bit 0 can be dropped; bit 1 alone
                // still passes the 0x3 test, so both texts are refreshed anyway.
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
        // Only BR.userdata is accepted; any other id returns false, and a value of another type
        // fails the cast to User.
        if (BR.userdata == variableId) {
            setUserdata((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserdata(@Nullable User Userdata) {
        // The field is set before the flag, so the pass the flag triggers reads the new user.
        this.mUserdata = Userdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userdata);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass raises
        // a new flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String name = null;
        String phoneno = null;
        // local field declarations
        User userdata = mUserdata;

        // evaluate expressions
        if ((dirtyFlags & 0x3L) != 0) {

                // read userdata.name and userdata.phoneno
                if (userdata != null) {
                    name = userdata.getName();
                    phoneno = userdata.getPhoneno();
                }
        }

        // Example: after setUserdata alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so both texts
        // update; with nothing dirty the result is 0 and the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, phoneno);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userdata
        flag 1 (0x2L): null
    flag mapping end*/
}
