package unnamed;

import com.gartaza.smsalert.TestScreen;

import java.util.TimerTask;

/**
 * Closes the test screen when the timer fires.
 */
public class FinishTimerTask extends TimerTask {
  public final TestScreen timerTask;

  public FinishTimerTask(TestScreen screen) {
    this.timerTask = screen;
  }

  /**
   * The action to be performed by this timer task.
   */
  @Override
  public void run() {

    timerTask.finish();
  }

}
