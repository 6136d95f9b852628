/*
 * Backs a pager with a fixed list of already-created fragments. The page count is the list size.
 */
package apps.startup.shopkeeperapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages through the given fragments in order.
 */
public class PhotoAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public PhotoAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself. FragmentPagerAdapter calls this only when the
        // manager holds no fragment yet for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
