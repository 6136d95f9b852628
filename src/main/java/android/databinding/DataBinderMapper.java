/*
 * Turns data-bound layouts into binding objects. getDataBinder picks the binding class by layout
 * id, after checkTag confirms that the root view carries the matching "layout/<name>_0" tag.
 * getLayoutId turns such a tag back into a layout id, and convertBrIdToString names a BR variable
 * id. Both switches list the same fourteen layouts, so a layout added to one has to be added to
 * the other, with its tag string matching the name given to checkTag.
 */
package android.databinding;

import android.view.View;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.databinding.*;

/**
 * Maps each data-bound layout of the app to its binding class, as the data binding compiler would.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    /**
     * A layout id that is not listed gives null. For a listed id, a view with the wrong tag throws
     * before any binding is built. Five layouts get an Impl class instead of the plain binding
     * class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_on_boarding:
                checkTag(view, "activity_on_boarding");
                return new ActivityOnBoardingBinding(bindingComponent, view);
            case R.layout.activity_verify_otp:
                checkTag(view, "activity_verify_otp");
                return new ActivityVerifyOtpBinding(bindingComponent, view);
            case R.layout.activity_sign_up:
                checkTag(view, "activity_sign_up");
                return new ActivitySignUpBinding(bindingComponent, view);
            case R.layout.fragment_home:
                checkTag(view, "fragment_home");
                return new FragmentHomeBinding(bindingComponent, view);
            case R.layout.fragment_order:
                checkTag(view, "fragment_order");
                return new FragmentOrderBinding(bindingComponent, view);
            case R.layout.fragment_profile:
                checkTag(view, "fragment_profile");
                return new FragmentProfileBindingImpl(bindingComponent, view);
            case R.layout.fragment_payment_paid_success:
                checkTag(view, "fragment_payment_paid_success");
                return new FragmentPaymentPaidSuccessBinding(bindingComponent, view);
            case R.layout.fragment_payment_unsuccessfull:
                checkTag(view, "fragment_payment_unsuccessfull");
                return new FragmentPaymentUnsuccessfullBinding(bindingComponent, view);
            case R.layout.fragment_happy_order_completed:
                checkTag(view, "fragment_happy_order_completed");
                return new FragmentHappyOrderCompletedBinding(bindingComponent, view);
            case R.layout.fragment_shop_details:
                checkTag(view, "fragment_shop_details");
                return new FragmentShopDetailsBindingImpl(bindingComponent, view);
            case R.layout.fragment_attach_documents:
                checkTag(view, "fragment_attach_documents");
                return new FragmentAttachDocumentsBinding(bindingComponent, view);
            case R.layout.shop_items_layout:
                checkTag(view, "shop_items_layout");
                return new ShopItemsLayoutBindingImpl(bindingComponent, view);
            case R.layout.previous_order_item_layout:
                checkTag(view, "previous_order_item_layout");
                return new PreviousOrderItemLayoutBindingImpl(bindingComponent, view);
            case R.layout.order_items_layout:
                checkTag(view, "order_items_layout");
                return new OrderItemsLayoutBindingImpl(bindingComponent, view);
        }
        return null;
    }

    private static void checkTag(View view, String name) {
        Object tag = view.getTag();
        // The expected string is the receiver of equals, so a view with no tag throws this
        // IllegalArgumentException rather than a NullPointerException. For example, the name
        // "fragment_home" accepts only "layout/fragment_home_0".
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
    }

    // No layout of the app has a merge root.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A missing tag gives 0, the same result as an unrecognised tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_on_boarding_0": return R.layout.activity_on_boarding;
            case "layout/activity_verify_otp_0": return R.layout.activity_verify_otp;
            case "layout/activity_sign_up_0": return R.layout.activity_sign_up;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_order_0": return R.layout.fragment_order;
            case "layout/fragment_profile_0": return R.layout.fragment_profile;
            case "layout/fragment_payment_paid_success_0": return R.layout.fragment_payment_paid_success;
            case "layout/fragment_payment_unsuccessfull_0": return R.layout.fragment_payment_unsuccessfull;
            case "layout/fragment_happy_order_completed_0": return R.layout.fragment_happy_order_completed;
            case "layout/fragment_shop_details_0": return R.layout.fragment_shop_details;
            case "layout/fragment_attach_documents_0": return R.layout.fragment_attach_documents;
            case "layout/shop_items_layout_0": return R.layout.shop_items_layout;
            case "layout/previous_order_item_layout_0": return R.layout.previous_order_item_layout;
            case "layout/order_items_layout_0": return R.layout.order_items_layout;
        }
        return 0;
    }

    // Indexed by the ids in BR.
    private static final String[] BR_NAMES = {"_all", "userdata", "shop", "obj"};

    /**
     * The bounds check stops out-of-range ids from throwing: id 2 gives "shop", while -1 or 4 give
     * null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
