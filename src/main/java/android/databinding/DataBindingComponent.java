package android.databinding;

import apps.startup.shopkeeperapp.base.ImageBindingAdapters;

/**
 * Supplies the instance binding adapters that the binding classes call.
 */
public interface DataBindingComponent {
    ImageBindingAdapters getImageBindingAdapters();
}
