/*
 * Tab listener for the intro screen: all three tab callbacks are empty, and the constructor does
 * not keep the activity it is given.
 */
package unnamed;

import com.gartaza.smsalert.IntroActivity;
import com.google.android.material.tabs.TabLayout;

public class IntroListener implements TabLayout.OnTabSelectedListener {
    
    public IntroListener(IntroActivity activity) {
        super();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //do nothing
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //do nothing
    }

}
