/*
 * Keeps the action bar in step with the ViewPager by selecting the tab whose index matches the
 * page swiped to.
 */
package unnamed;

import android.app.ActionBar;

import androidx.viewpager.widget.ViewPager;

import com.gartaza.smsalert.HomeActivity;

/**
 * Selects the action bar tab of the page swiped to.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ActionBar actionBar;

    /**
     * The owner activity is not kept. Only the action bar is stored.
     */
    public TabPageChangeListener(HomeActivity owner, ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        this.actionBar.setSelectedNavigationItem(position);
    }
}
