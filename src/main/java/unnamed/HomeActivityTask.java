/*
 * A Runnable constructed with a HomeActivity; both its constructor and its run method have empty
 * bodies.
 */
package unnamed;

import com.gartaza.smsalert.HomeActivity;

public class HomeActivityTask implements Runnable {
    public HomeActivityTask(HomeActivity activity) {
    }

    @Override
    public void run() {
    }
}
