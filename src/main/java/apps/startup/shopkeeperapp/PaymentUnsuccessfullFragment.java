/*
 * BaseFragment inflates the layout and calls bindView, which attaches the generated binding.
 * onFragmentCreated then wires the single done button, and no other state is kept.
 */
package apps.startup.shopkeeperapp;

import android.databinding.DataBindingUtil;
import android.view.View;

import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentPaymentUnsuccessfullBinding;

/**
 * Failure screen. Done finishes the whole hosting activity, not just this fragment.
 */
public class PaymentUnsuccessfullFragment extends BaseFragment {
    FragmentPaymentUnsuccessfullBinding binding;
    @Override
    public void onFragmentCreated() {

        // The binding exists here because BaseFragment calls bindView before onFragmentCreated.
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_payment_unsuccessfull;
    }

    @Override
    public void bindView(View view) {
        // The view is the root that BaseFragment inflated from setViewId, so it carries the tag
        // the binding mapper expects.
        binding = DataBindingUtil.bind(view);

    }

    @Override
    public void getComponentFactory() {

    }
}
