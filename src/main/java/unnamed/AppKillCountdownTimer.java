/*
 * Drives a countdown for TestScreen. On each tick it works out the elapsed whole seconds and posts
 * a UI update. When the countdown ends, it walks the running processes, posts TestScreenRunnable
 * if the test has not started, and then schedules CacheFlushTask on a background Timer 1750 ms
 * later.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.TestScreen;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class AppKillCountdownTimer extends CountDownTimer
{
    public final TestScreen screen;
    public final TextView timerText;
    public final SeekBar progressBar;

    public AppKillCountdownTimer(TestScreen screen, long millisInFuture, long countDownInterval, TextView timerText, SeekBar seekBar)
    {
        super(millisInFuture, countDownInterval);

        this.screen = screen;
        this.timerText = timerText;
        this.progressBar = seekBar;
    }

    public void onTick(long millisUntilFinished)
    {
        // The elapsed time is the full duration minus the time remaining, cut to whole seconds.
        // For example, with targetCount 10 and 7400 ms left, (10000 - 7400) / 1000 gives 2.
        long value = ((screen.targetCount * 1000) - millisUntilFinished) / 1000;

        // The value is posted through runOnUiThread so that the progress views are only changed on
        // the UI thread.
        screen.runOnUiThread(new DownloadProgressRunnable(this, value));
    }

    public void onFinish()
    {
        Context context = screen.appContext;
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService("activity"))
                .getRunningAppProcesses();

        // Walks the running processes until this app's foreground process is found
        if (processes != null)
        {
            String packageName = context.getPackageName();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
            ActivityManager.RunningAppProcessInfo info;
            // The loop ends when the list runs out or when it reaches a process with importance
            // 100 (IMPORTANCE_FOREGROUND) whose name equals this package's name.
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                info = iterator.next();
                String description = "keep appProcess=" + info;
            } while (info.importance != 100 || !info.processName.equals(packageName));
        }

        // TestScreenRunnable is posted only while TestScreen.hasStarted is false.
        if (!TestScreen.hasStarted)
        {
            screen.runOnUiThread(new TestScreenRunnable(screen));
        }

        final Timer timer2 = new Timer();
        // The task runs once, 1750 ms after the countdown ends, on the Timer's own thread and not
        // on the UI thread.
        timer2.schedule(new CacheFlushTask(this), 1750L);
    }
}
