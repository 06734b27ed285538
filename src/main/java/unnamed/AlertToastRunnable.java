/*
 * Runnable that shows a short toast on the alarm screen's application context, warning that an
 * alert may be sent unless it is disarmed.
 */
package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.AlarmScreen2;

public class AlertToastRunnable
  implements Runnable
{
  public final AlarmScreen2 alarmScreen;
  
  public AlertToastRunnable(AlarmScreen2 alarmScreen)
  {
    this.alarmScreen = alarmScreen;
  }
  
  @Override
  public void run()
  {
    Toast.makeText(this.alarmScreen.getApplicationContext(), "Seizario: Alert may be sent if you do not disarm it!", 0).show();
  }
}
