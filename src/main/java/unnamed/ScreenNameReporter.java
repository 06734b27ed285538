package unnamed;

public final class ScreenNameReporter extends AdUnitTask {

    public final AdExposureOwner tracker;

    public final ScreenNameReceiver callback;

    @Override // unnamed.AdUnitTask
    public final void performCall() {
        this.tracker.service.getCurrentScreenName(this.callback);
    }

    @Override // unnamed.AdUnitTask
    public final void onCallFailed() {
        // The receiver is still called on failure, with null in place of a screen name.
        this.callback.deliverResult(null);
    }

    public ScreenNameReporter(AdExposureOwner owner, ScreenNameReceiver receiver) {
        super(owner, true);
        this.tracker = owner;
        this.callback = receiver;
    }
}
