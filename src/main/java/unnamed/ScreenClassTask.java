package unnamed;

public final class ScreenClassTask extends AdUnitTask {
    public final AdExposureOwner owner;
    public final ScreenClassReceiver callback;

    public ScreenClassTask(AdExposureOwner adExposureOwner,
                           ScreenClassReceiver resultCallback) {
        super(adExposureOwner, true);
        owner = adExposureOwner;
        callback = resultCallback;
    }

    @Override
    public final void onExecute() {
        // Asks the delegate for the current screen class and hands the answer to the callback.
        this.owner.delegate.getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onCancel() {
        // Cancelling still answers the callback, with null, so a caller waiting on it is not left
        // waiting.
        this.callback.onResult(null);
    }
}
