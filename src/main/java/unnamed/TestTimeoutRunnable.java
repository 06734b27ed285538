/*
 * When the test's wait time runs out, clears all pending work on the main handler and then passes
 * control to the service's test-timeout handling.
 */
package unnamed;

import android.os.Handler;

import com.gartaza.smsalert.SeizureService;

/**
 * Ends the test alert when its wait time runs out: shows "Seizario Test Ended" and sends nothing.
 */
public class TestTimeoutRunnable implements Runnable {
    public final SeizureService service;
    public final Handler handler;
    public final Handler secondaryHandler;
    public final ServiceState serviceState;
    public final NotificationBuilder notificationBuilder;

    public TestTimeoutRunnable(SeizureService service, Handler handler, Handler secondaryHandler, ServiceState serviceState, NotificationBuilder notificationBuilder) {
        this.service = service;
        this.handler = handler;
        this.secondaryHandler = secondaryHandler;
        this.serviceState = serviceState;
        this.notificationBuilder = notificationBuilder;
    }

    @Override
    public void run() {
        // Passing null removes every pending callback and message on this handler, so no step it
        // had queued runs after the test ends. This is why it must come before the service call.
        handler.removeCallbacksAndMessages(null);
        // The secondary handler goes first and the main handler second, followed by the service
        // state and the value 4.
        service.onTestTimeout(secondaryHandler, handler, serviceState, 4);
    }
}
