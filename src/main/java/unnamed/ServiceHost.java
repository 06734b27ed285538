/*
 * Holds the measurement runtime's store, service client, preferences and logger, and hands them to
 * the components built on it through getters. logEvent ties them together: it builds a StoreEvent
 * keyed by origin, name and the clock's current time, passes it to the store, then writes a
 * verbose log line.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement runtime: its store, service connection, preferences and log.
 */
public class ServiceHost {
    public final MeasurementStore manager;
    public final MeasurementServiceClient serviceClient;
    public final PreferenceStore preferenceStore;
    public final MeasurementLogger logger;
    /**
     * Supplies the timestamp that logEvent puts into each event's key.
     */
    public final Clock clock = DefaultClock.getInstance();
    public final ConfigStore config = new ConfigStore();
    public final MeasurementSettings settings = new MeasurementSettings();
    /** Components built on this runtime, and how many of them finished initializing. */
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public ServiceHost(MeasurementStore manager, MeasurementServiceClient serviceClient, PreferenceStore preferenceStore, MeasurementLogger logger) {
        this.manager = manager;
        this.serviceClient = serviceClient;
        this.preferenceStore = preferenceStore;
        this.logger = logger;
    }

    public MeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    public PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    /**
     * The scheduler belongs to the store, so it is fetched from the store on each call rather than
     * kept here.
     */
    public MeasurementScheduler getScheduler() {
        return manager.getScheduler();
    }

    /** Records an event for the app: its origin, name and parameters. */
    public void logEvent(String origin, String name, Bundle params) {
        // The first argument joins origin, name and time with colons: origin "app", name "open" at
        // 1000 ms gives "app:open:1000". The params bundle is not passed to the store, only to the
        // log line below.
        manager.handleEvent(new StoreEvent(origin + ":" + name + ":" + clock.currentTimeMillis(), serviceClient.appId, origin, name));
        logger.verbose.log("Logging event", origin, name, params);
    }
}
