package unnamed;

import android.app.ActionBar;

import com.gartaza.smsalert.OnboardingActivity;

public class OnboardingTabListener extends PageSelectionListener {
    public final ActionBar actionBar;

    public OnboardingTabListener(OnboardingActivity owner, ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onTabSelected(int position) {
        this.actionBar.setSelectedNavigationItem(position);
    }
}
