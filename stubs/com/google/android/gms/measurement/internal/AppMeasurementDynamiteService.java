/*
 * Stand-in for the Play services measurement SDK's service entry point (not served): it only
 * holds the measurement runtime that the library's runnables call through.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ServiceHost;

public class AppMeasurementDynamiteService {
    public ServiceHost a;
}
