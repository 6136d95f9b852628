/*
 * Shows an AddShops in a card, loading the photo URL into imageView3 through
 * ImageBindingAdapters.setImageUrl and writing the rating, name and whatshopsdo text into three
 * TextViews. mapBindings fills 7 slots. Slots 0 to 4 are the card and the four views written here,
 * and slots 5 and 6 come from the id map and receive no data. setObj and invalidateAll set dirty
 * bits and request a rebind, and executeBindings reads the shop once and writes all four views.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.startup.shopkeeperapp.BR;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.base.ImageBindingAdapters;
import apps.startup.shopkeeperapp.model.AddShops;

public class ShopItemsLayoutBindingImpl extends ShopItemsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view and imageView4 are found by id, in slots 5 and 6; they are exposed as fields
        // but not bound.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ShopItemsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopItemsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: imageView3 is slot 1, ratings is slot 4,
        // shopName is slot 2 and thingShopDo is slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // Needed because executeBindings calls getImageBindingAdapters on mBindingComponent;
        // without this check a null component would fail only at the first bind.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        this.imageView3.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratings.setTag(null);
        this.shopName.setTag(null);
        this.thingShopDo.setTag(null);
        setRootTag(root);
        // Ensures a first pass writes the views even before setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2, which the 0x3 mask in
                // executeBindings treats as a full refresh.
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
        // Any id other than BR.obj is ignored and reported as false.
        if (BR.obj == variableId) {
            setObj((AddShops) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable AddShops Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps bit 0x2 if invalidateAll is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields this callback has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step so that changes made during
            // view writes trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String photourl = null;
        String whatshopsdo = null;
        float rating = 0;
        String name = null;
        // local field declarations
        AddShops obj = mObj;

        // evaluate expressions
        String expr0;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null shop, photourl, whatshopsdo and name stay null and rating stays 0,
                // so null is passed to setImageUrl and to the text views.
                if (obj != null) {
                    rating = obj.getRating();
                    photourl = obj.getPhotourl();
                    whatshopsdo = obj.getWhatshopsdo();
                    name = obj.getName();
                }
                // String.valueOf on a float always keeps a decimal, so a rating of 4.5 shows
                // "4.5", a rating of 4 shows "4.0", and a null shop shows "0.0".
                expr0 = String.valueOf(rating);
        } else {
            expr0 = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The photo URL is handed to the app's adapter rather than set directly, so loading,
            // and what happens with a null URL, are up to ImageBindingAdapters.setImageUrl.
            this.mBindingComponent.getImageBindingAdapters().setImageUrl(this.imageView3, photourl);
            TextViewBindingAdapter.setText(this.ratings, expr0);
            TextViewBindingAdapter.setText(this.shopName, name);
            TextViewBindingAdapter.setText(this.thingShopDo, whatshopsdo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
