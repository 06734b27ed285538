/*
 * A queued task that, when executed, reports the given activity and screen name and class to the
 * owner's service with the task's timestamp.
 */
package unnamed;

import android.app.Activity;

public final class ScreenEventTask extends AdUnitTask {
  public final String screenClass;
  public final AdExposureOwner owner;
  public final Activity activity;
  public final String screenName;

  @Override
  public final void execute() {
    // timestamp is inherited from AdUnitTask, not set in this class.
    this.owner.service.setCurrentScreen(new ActivityWrapper(this.activity), this.screenName, this.screenClass, this.timestamp);
  }

  /**
   * The activity is held until execute, which wraps it in an ActivityWrapper.
   */
  public ScreenEventTask(AdExposureOwner impl, Activity activity, String screenName, String screenClass) {
    super(impl, true);
    this.owner = impl;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }
}
