/*
 * Queued task that sends a bundle of properties to the owner's service as a conditional user
 * property, stamped with the task's inherited timestamp when it runs.
 */
package unnamed;

import android.os.Bundle;

public final class SetUserPropertyTask2 extends AdUnitTask {
    public final AdExposureOwner owner;
    public final Bundle properties;

    public SetUserPropertyTask2(AdExposureOwner adExposureOwner, Bundle bundle) {
        super(adExposureOwner, true);
        owner = adExposureOwner;
        properties = bundle;
    }

    @Override
    public final void execute() {
        owner.service.setConditionalUserProperty(properties, timestamp);
    }
}
