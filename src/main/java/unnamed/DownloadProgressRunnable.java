/*
 * Runnable that shows "count / target" on the binding's text and sets its progress bar to the
 * percentage reached.
 */
package unnamed;

import com.gartaza.smsalert.TestScreen;

public class DownloadProgressRunnable
  implements Runnable
{
  public final AppKillCountdownTimer binding;
  public final long bytesSoFar;
  
  public DownloadProgressRunnable(AppKillCountdownTimer binding, long bytesSoFar)
  {
    this.binding = binding;
    this.bytesSoFar = bytesSoFar;
  }
  
  @Override
  public void run()
  {
    binding.timerText.setText(StringUtils.newBuilder("").append(bytesSoFar).append(" / ").append(binding.screen.targetCount).toString());
    // Multiplying before dividing keeps integer precision: 3 of 200 gives 300/200 = 1, which is
    // under 2 and clears hasStarted.
    int progress = (int)(bytesSoFar * 100L / binding.screen.targetCount);
    if (progress < 2) {
      TestScreen.hasStarted = false;
    }
    binding.progressBar.setProgress(progress);
  }
}
