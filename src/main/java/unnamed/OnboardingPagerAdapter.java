/*
 * Fragment pager adapter for seven onboarding pages. getCount fixes the count at 7, and getItem
 * creates a new fragment for each position it is asked for.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fm) { super(fm); }

    @Override
    public int getCount() {
        // Must stay in step with the positions getItem handles, 0 through 6.
        return 7;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment fragment;
        // Positions 1 to 6 each map to their own fragment class. Position 0, and any value outside
        // 1 to 6, falls to the default branch and gets a HostActivity.
        switch (position) {
            case 1:
                fragment = new OnboardingFragment1();
                break;
            case 2:
                fragment = new OnboardingStepTwoFragment();
                break;
            case 3:
                fragment = new OnboardingHost();
                break;
            case 4:
                fragment = new AppActivity();
                break;
            case 5:
                fragment = new OnboardingPageFiveFragment();
                break;
            case 6:
                fragment = new OnboardingVideoFragment();
                break;
            default:
                fragment = new HostActivity();
                break;
        }
        return fragment;
    }

}
