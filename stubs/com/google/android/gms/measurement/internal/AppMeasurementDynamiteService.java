/*
 * Stand-in for the Play services measurement SDK's service entry point. The SDK is served
 * (play-services-measurement-sdk 21.3.0), but its class keeps the measurement runtime in a
 * package-private field zza of its own obfuscated type, while the app's measurement runnables
 * (AppMeasurementRunnable, AppInstanceIdTask) read a public field a of the app's runtime class
 * ServiceHost: they can't compile against the served class. This one holds only that field.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ServiceHost;

public class AppMeasurementDynamiteService {
    public ServiceHost a;
}
