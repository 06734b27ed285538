/*
 * Task that asks the owner's service for the current screen name and passes it to the callback. If
 * the task is cancelled instead, the callback receives null.
 */
package unnamed;

public final class ScreenNameReporter extends AdUnitTask {

    public final AdExposureOwner tracker;

    public final ResultCallback5 callback;

    @Override // unnamed.AdUnitTask
    public final void execute() {
        this.tracker.service.getCurrentScreenName(this.callback);
    }

    @Override // unnamed.AdUnitTask
    public final void onCancel() {
        this.callback.onResult(null);
    }

    public ScreenNameReporter(AdExposureOwner owner, ResultCallback5 receiver) {
        super(owner, true);
        this.tracker = owner;
        this.callback = receiver;
    }
}
