/*
 * Gives the attach-documents fragment typed handles to its attach button, document list, spinner,
 * delivery radio group and proceed button, located once in the inflated tree by id. Nothing is
 * bound from data: setVariable rejects every id, and the dirty flag only records whether the one
 * empty binding pass has run.
 */
package apps.startup.shopkeeperapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;

import apps.startup.shopkeeperapp.R;

public class FragmentAttachDocumentsBinding extends ViewDataBinding {
    /**
     * Ids of the five views mapped to slots 1 through 5; with the root at slot 0, this is why
     * mapBindings is asked for six slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.attach_documents, 1);
        sViewsWithIds.put(R.id.rv_document, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.radio_group_delivery, 4);
        sViewsWithIds.put(R.id.proceed, 5);
    }
    public final Button attachDocuments;
    public final Button proceed;
    public final RadioGroup radioGroupDelivery;
    public final RecyclerView rvDocument;
    public final Spinner spinner;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAttachDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Each field takes the slot its id was given above; a cast throws ClassCastException if the
     * view under that id in the layout is of another type.
     */
    private FragmentAttachDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.attachDocuments = (Button) bindings[1];
        this.proceed = (Button) bindings[5];
        this.radioGroupDelivery = (RadioGroup) bindings[4];
        this.rvDocument = (RecyclerView) bindings[2];
        this.spinner = (Spinner) bindings[3];
        // Clearing the root's tag before setRootTag keeps the layout marker from being read again.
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
