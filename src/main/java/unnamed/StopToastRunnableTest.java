package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.AlarmScreenTest;

/**
 * Leaving the practice alarm before it is disarmed: a reminder toast.
 */
public class StopToastRunnableTest implements Runnable {
    public final AlarmScreenTest alarmScreen;

    public StopToastRunnableTest(AlarmScreenTest alarmScreen) {
        this.alarmScreen = alarmScreen;
    }

    @Override
    public void run() {
        Toast.makeText(alarmScreen.getApplicationContext(), "Seizario: Test alert still running until you disarm it!", Toast.LENGTH_SHORT).show();
    }
}
