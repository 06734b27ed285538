/*
 * Queued request for the current screen class. execute asks the owner's service and passes the
 * callback through. onCancel answers the callback with null, so the caller still gets a result.
 */
package unnamed;

public final class ScreenClassTask extends AdUnitTask {
    public final AdExposureOwner owner;
    public final ResultCallback5 callback;

    public ScreenClassTask(AdExposureOwner adExposureOwner,
                           ResultCallback5 resultCallback) {
        super(adExposureOwner, true);
        owner = adExposureOwner;
        callback = resultCallback;
    }

    @Override
    public final void execute() {
        this.owner.service.getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onCancel() {
        this.callback.onResult(null);
    }
}
