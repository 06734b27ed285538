/*
 * Queued task that reports an activity start to the client's analytics service, passing a wrapped
 * activity and the timestamp held by the base task.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartedCallback extends AdUnitTask {
    public final ActivityCallbackRelay owner;
    public final Activity activity;
    public ActivityStartedCallback(ActivityCallbackRelay owner, Activity activity){
        super(owner.client, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AnalyticsBridge sink = this.owner.client.service;
        Activity activity = this.activity;
        sink.onActivityStarted(new ActivityWrapper(activity), this.timestamp);
    }
}
