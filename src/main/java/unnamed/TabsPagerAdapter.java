/*
 * Supplies HomeActivity's pager with a single page, a HomeFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

/**
 * HomeActivity's swipe tabs. HomeActivity adds one action bar tab, for the home page.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored. Since the count is 1, only position 0 is requested.
        return new HomeFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    public CharSequence getTabTitle(int position) {
        // HomeActivity.appContext must be set before this is called, or the call throws
        // NullPointerException.
        return HomeActivity.appContext.getString(R.string.home_tab);
    }
}
