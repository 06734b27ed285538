/*
 * Keeps the action bar's tab in step with the pager: when a swipe selects a page, the tab with the
 * same index is selected.
 */
package unnamed;

import android.app.ActionBar;

import androidx.viewpager.widget.ViewPager;

import com.gartaza.smsalert.firebase.AccountsMain;

/**
 * Selects AccountsMain's action bar tab of the page swiped to.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ActionBar actionBar;

    public PageChangeListener(AccountsMain owner, ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the tab index, so tabs and pages must have the
        // same order and count.
        actionBar.setSelectedNavigationItem(position);
    }
}
