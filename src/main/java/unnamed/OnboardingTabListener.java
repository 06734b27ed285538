/*
 * Keeps the action bar's navigation selection in step with the onboarding pager: each page
 * selection selects the tab at the same position, so tab and page indices must line up.
 */
package unnamed;

import android.app.ActionBar;

import androidx.viewpager.widget.ViewPager;

import com.gartaza.smsalert.OnboardingActivity;

public class OnboardingTabListener extends ViewPager.SimpleOnPageChangeListener {
    public final ActionBar actionBar;

    public OnboardingTabListener(OnboardingActivity owner, ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        this.actionBar.setSelectedNavigationItem(position);
    }
}
