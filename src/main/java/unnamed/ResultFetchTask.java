/*
 * Runnable that reads the fetched-flag config value for the owner's app id into a shared
 * AtomicReference, then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetchTask
    implements Runnable
{

    public final AtomicReference resultRef;
    public final ConfigReader owner;

    public ResultFetchTask(ConfigReader configreader, AtomicReference atomicreference)
    {
        owner = configreader;
        resultRef = atomicreference;
    }

    @Override
    public final void run()
    {
        // The waiting side must hold this same monitor when it calls wait, or the notify can be
        // missed.
        synchronized (resultRef)
        {
            try
            {
                AtomicReference atomicreference = resultRef;
                ConfigStore configstore = owner.host.config;
                AppIdentity appidentity = owner.identity();
                // An uninitialised identity throws here, but the finally block still notifies, so
                // a waiter wakes with the reference unset.
                appidentity.checkInitialized();
                atomicreference.set(configstore.getValue(appidentity.appId, ConfigParam.FETCHED_FLAG));
            }
            finally
            {
                // wakes the thread waiting for the result
                resultRef.notify();
            }
        }
    }
}
