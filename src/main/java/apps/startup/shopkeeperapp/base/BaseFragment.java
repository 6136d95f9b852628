package apps.startup.shopkeeperapp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates setViewId(), then calls bindView, getComponentFactory and onFragmentCreated in that
 * order, so the binding exists before onFragmentCreated.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setViewId(), container, false);
        bindView(view);
        getComponentFactory();
        onFragmentCreated();
        return view;
    }

    public abstract int setViewId();

    public abstract void bindView(View view);

    public abstract void getComponentFactory();

    public abstract void onFragmentCreated();
}
