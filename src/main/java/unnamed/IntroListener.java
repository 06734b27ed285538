package unnamed;

import com.gartaza.smsalert.IntroActivity;

public class IntroListener implements TabListener {
    
    public IntroListener(IntroActivity activity) {
        super();
    }

    @Override
    public void onTabSelected(TabInfo tab) {
        //do nothing
    }

    @Override
    public void onTabUnselected(TabInfo tab) {
        //do nothing
    }

    @Override
    public void onTabReselected(TabInfo tab) {
        //do nothing
    }

}
