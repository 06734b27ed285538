/*
 * Timer task that ends an active alert: when run, it clears SeizureService's shared alertActive
 * flag and then closes the given alarm screen.
 */
package unnamed;

import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.SeizureService;

import java.util.TimerTask;

public class AlarmDismissTask extends TimerTask {
    public final AlarmScreen2 screen;

    public AlarmDismissTask(AlarmScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        SeizureService.alertActive = false;
        screen.finish();
    }
}
