/*
 * BaseFragment inflates the layout, bindView attaches the generated binding, and then
 * onFragmentCreated fills in the order id and wires the done button.
 */
package apps.startup.shopkeeperapp;

import android.databinding.DataBindingUtil;
import android.view.View;

import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentHappyOrderCompletedBinding;

/**
 * Shown once an order is placed, with its id. Done finishes the hosting activity.
 */
public class HappyOrderCompletedFragment extends BaseFragment {
    FragmentHappyOrderCompletedBinding binding;
    @Override
    public void onFragmentCreated() {
        // The id comes from the hosting activity's launch extras under Constants.ORDER_ID, so the
        // code that starts that activity has to supply it. The binding is already set here because
        // bindView runs first.
        binding.orderId.setText(getActivity().getIntent().getExtras().getString(Constants.ORDER_ID));
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_happy_order_completed;
    }

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void getComponentFactory() {

    }
}
