/*
 * Hosts one fragment per launch, chosen by the FRAGMENT_NAME string in the starting intent's
 * extras. onCreate sets the layout, then matches the name against six Constants values, sets a
 * matching title and asks the FragmentController to load that fragment into the
 * base_navigation_layout container. An unknown or null name leaves the container empty and the
 * title unchanged. Callers such as AttachDocumentsFragment start it with a Bundle holding the name
 * plus any extras the chosen fragment reads from this activity's intent.
 */
package apps.startup.shopkeeperapp;

import android.os.Bundle;

import apps.startup.shopkeeperapp.base.BaseActivity;

import static apps.startup.shopkeeperapp.Constants.ATTACH_DOCUMENTS_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.FRAGMENT_NAME;
import static apps.startup.shopkeeperapp.Constants.ORDER_HAPPY_COMPLETED_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.PAYMENT_SUCCESS_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.PAYMENT_UNSUCCESS_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.PROFILE_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.SHOP_DETAILS_FRAGMENT;

public class BaseNavigationActivity extends BaseActivity {
    /**
     * Created in the constructor so it exists before onCreate loads a fragment.
     */
    FragmentController fragmentController;

    public BaseNavigationActivity() {
        fragmentController = new FragmentController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_navigation);
        // getExtras() must not be null, so every launch needs at least one extra; the name itself
        // may be missing.
        String fragment_name = this.getIntent().getExtras().getString(FRAGMENT_NAME);
        if (fragment_name != null) {
            // Each case builds a fresh fragment and loads it with the same container and the same
            // false flag, so adding a screen means a new Constants name plus a case here.
            switch (fragment_name) {
                case SHOP_DETAILS_FRAGMENT:
                    setTitle("Shop");
                    ShopDetailsFragment shopDetailsFragment = new ShopDetailsFragment();
                    fragmentController.loadFragment(shopDetailsFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
                case ATTACH_DOCUMENTS_FRAGMENT:
                    setTitle("Attach Documents");
                    AttachDocumentsFragment attachDocumentsFragment = new AttachDocumentsFragment();
                    fragmentController.loadFragment(attachDocumentsFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
                case ORDER_HAPPY_COMPLETED_FRAGMENT:
                    setTitle("Order Completed");
                    HappyOrderCompletedFragment happyOrderCompletedFragment = new HappyOrderCompletedFragment();
                    fragmentController.loadFragment(happyOrderCompletedFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
                case PROFILE_FRAGMENT:
                    setTitle("User Profile");
                    ProfileFragment profileFragment = new ProfileFragment();
                    fragmentController.loadFragment(profileFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
                case PAYMENT_SUCCESS_FRAGMENT:
                    setTitle("Payment Successful");
                    PaymentPaidSuccessFullFragment paymentPaidSuccessFullFragment = new PaymentPaidSuccessFullFragment();
                    fragmentController.loadFragment(paymentPaidSuccessFullFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
               case PAYMENT_UNSUCCESS_FRAGMENT:
                    setTitle("Payment Failed");
                    PaymentUnsuccessfullFragment paymentUnsuccessfullFragment = new PaymentUnsuccessfullFragment();
                    fragmentController.loadFragment(paymentUnsuccessfullFragment, getSupportFragmentManager(), R.id.base_navigation_layout, false);
                    break;
            }
        }
    }

    @Override
    public boolean showBackButton() {
        // Every screen this activity hosts asks the base class for a back button.
        return true;
    }
}
