/*
 * Runnable that clears pending work on the first handler and sends the alert message. It then lets
 * the service handle the timeout with both handlers and the shared state, and finally reports the
 * status "Expired".
 */
package unnamed;

import android.os.Handler;

import com.gartaza.smsalert.SeizureService;

public class SeizureExpiryTask implements Runnable {
    public final Handler handler;
    public final Handler secondaryHandler;
    public final ServiceState serviceState;
    public final NotificationBuilder serviceMessage;
    public final SeizureService service;

    public SeizureExpiryTask(SeizureService seizureService2, Handler handler2,Handler secondaryHandler2,ServiceState serviceState2,NotificationBuilder serviceMessage2){
        service=seizureService2;
        handler = handler2;
        secondaryHandler=secondaryHandler2;
        serviceState=serviceState2;
        serviceMessage=serviceMessage2;
    }

    @Override
    public void run() {
        // Remove any pending callbacks
        handler.removeCallbacksAndMessages(null);

        // Send an alert
        service.sendAlertMessage();

        // Handle the timeout
        service.onAlertTimeout(secondaryHandler,handler,serviceState);

        service.sendStatus("Expired");

    }
}
