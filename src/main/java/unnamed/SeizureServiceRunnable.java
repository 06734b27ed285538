/*
 * Runnable that cancels the seizure service's alarm, passing both handlers, the service state and
 * the code 3 to cancelAlarm.
 */
package unnamed;

import android.os.Handler;

import com.gartaza.smsalert.SeizureService;

public class SeizureServiceRunnable implements Runnable {
    public final SeizureService service;
    public final Handler handler;
    public final Handler secondHandler;
    public final ServiceState store;

    public SeizureServiceRunnable(SeizureService service, Handler handler, Handler secondHandler, ServiceState store) {
        this.service = service;
        this.handler = handler;
        this.secondHandler = secondHandler;
        this.store = store;
    }

    @Override
    public void run() {
        // All fields are set at construction, so each run uses the same handlers and state
        // captured then.
        service.cancelAlarm(handler, secondHandler, store, 3);
    }
}
