/*
 * Task queued on the owner's host that reports an activity resume to the analytics service,
 * wrapping the activity and passing the timestamp inherited from AdUnitTask.
 */
package unnamed;

import android.app.Activity;

public final class ResumedActivityTask extends AdUnitTask
{
	
	public final LifecycleCallbacks owner;
	public final Activity activity;
	
	public ResumedActivityTask(LifecycleCallbacks owner, Activity activity) {
		super(owner.host, true);
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void execute() {
		AnalyticsBridge service = owner.host.service;
		Activity currentActivity = activity;
		service.onActivityResumed(new ActivityWrapper(currentActivity), timestamp);
	}
}
