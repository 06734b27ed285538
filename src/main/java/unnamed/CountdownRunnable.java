/*
 * Drives an alarm countdown notification about once a second: each run redraws the progress under
 * notification id 3, queues itself again, then acts on the service's static cancel or confirm
 * flags. A cancel stops the alarm, speaks a notice and reports status; a confirm ends the
 * countdown, sends the alert message and reports status. Each flag is reset after it is handled,
 * so it is acted on only once.
 */
package unnamed;

import android.app.Notification;
import android.os.Handler;
import android.os.PowerManager;

import com.gartaza.smsalert.SeizureService;

public class CountdownRunnable implements Runnable
{
	
	public final Handler handler;

	public final SeizureService service;

	public final Handler cancelHandler;

	public final ServiceState notifier;

	public final NotificationBuilder notificationBuilder;
	
	public final long startTime;
	
	public final long duration;
	
	public CountdownRunnable(SeizureService service, long startTime, long duration, NotificationBuilder notificationBuilder, ServiceState notifier, Handler handler, Handler cancelHandler)
	{
		this.service = service;
		this.startTime = startTime;
		this.duration = duration;
		this.notificationBuilder = notificationBuilder;
		this.notifier = notifier;
		this.handler = handler;
		this.cancelHandler = cancelHandler;
	}
	
	public void run()
	{
		long millis = System.currentTimeMillis() - startTime;
		// Progress is the elapsed percentage, for example 4500 ms of 15000 gives 30; duration must
		// be non-zero or the long division throws ArithmeticException.
		int progress = (int) (millis * 100 / duration);
		notificationBuilder.setProgress(100, progress, false);
		Notification notification = notificationBuilder.build();
		notification.extras.putBoolean("android.chronometerCountDown", true);
		notifier.notify(3, notification);
		handler.postDelayed(this, 1000L);
		if(SeizureService.alarmCancelled)
		{
			service.cancelAlarm(cancelHandler, handler, notifier, 3);
			service.speak("Alert cancelled!");
			SeizureService.alarmCancelled = false;
			service.sendStatus("Cancel");
		} 
		else if(SeizureService.alarmConfirmed)
		{
			service.onAlertTimeout(cancelHandler, handler, notifier);
			SeizureService.alarmConfirmed = false;
			service.sendAlertMessage();
			service.sendStatus("Confirm");
		}
		// wake the screen and keep the CPU running for a while during the countdown
		if(millis > 6000 && millis < 7500)
		{
			PowerManager pm = (PowerManager) service.appContext.getSystemService("power");
			PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "myapp:wakelogtag");
			wl.acquire(25000L);
			PowerManager.WakeLock cpuWakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:cpuLock");
			cpuWakelock.acquire(25000L);
		}
	}
	
}
