/*
 * Runnable that sends an analytics event to a bound measurement service. When no service is bound,
 * the event is logged as discarded and nothing else happens. Batched sends go through the client's
 * sendEvent. Direct sends call logEvent when packageName is empty, and sendEventBundle otherwise.
 * A RemoteException is only logged. Each time a service is present, the client's idle timeout is
 * reset after the send, even a failed one.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

public final class ServiceEventTask
    implements Runnable
{

    public final boolean batched;
    public final AppMetadata metadata;
    public final String packageName;
    public final EventParcel event;
    public final MeasurementServiceClient host;
    public final boolean measurement;

    public ServiceEventTask(MeasurementServiceClient serviceconnector, boolean batched, boolean measurement, EventParcel event, AppMetadata metadata, String packageName)
    {
        host = serviceconnector;
        this.batched = batched;
        this.measurement = measurement;
        this.event = event;
        this.metadata = metadata;
        this.packageName = packageName;
    }

    @Override
    public final void run()
    {
        MeasurementServiceClient connector = host;
        MeasurementService service = connector.remoteService;
        // The service is read once at the start; if it is null, the idle timeout is not reset.
        if (service == null)
        {
            connector.getLogger().error.log("Discarding data. Failed to send event to service");
        } else
        {
            if (batched)
            {
                // When measurement is true, null is passed in place of the event, so only the
                // metadata is sent.
                connector.sendEvent(service, measurement ? null : event, metadata);
            } else
            {
                try
                {
                    // isEmpty treats both null and "" as empty, so either one takes the logEvent
                    // path.
                    if (TextUtils.isEmpty(packageName))
                    {
                        service.logEvent(event, metadata);
                    } else
                    {
                        service.sendEventBundle(event, packageName, host.getLogger().getLogTag());
                    }
                }
                catch (RemoteException remoteexception)
                {
                    host.getLogger().error.log("Failed to send event to the service", remoteexception);
                }
            }
            // This runs after a successful send and after a caught RemoteException alike.
            host.resetIdleTimeout();
        }
    }
}
