/*
 * Declares the profile screen binding: the logout button and rating bar as typed fields, plus the
 * User shown on the screen, whose setter a subclass must supply. getUserdata returns the last
 * value passed in, which may be null.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import apps.startup.shopkeeperapp.model.User;

/**
 * Holds the views of fragment_profile and the User bound to them.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button logout;
    @NonNull
    public final RatingBar ratingBar;
    @Bindable
    protected User mUserdata;

    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button logout, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logout = logout;
        this.ratingBar = ratingBar;
    }
    public abstract void setUserdata(@Nullable User userdata);
    @Nullable
    public User getUserdata() {
        return mUserdata;
    }
}
