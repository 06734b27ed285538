package com.gartaza.smsalert.detect;

import java.lang.reflect.Field;

/**
 * Play services keeps, per JVM, the package manager of the first Context it saw and the manifest's
 * Play-services version it read through it. Robolectric makes a new Application for each test, so
 * a later test would read the metadata through an earlier test's (torn-down) package manager and
 * find none. Tests that reach Play services clear both caches first.
 */
final class PlayServicesCache {

    private PlayServicesCache() {
    }

    static void clear() {
        try {
            Class<?> wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers");
            Field instance = wrappers.getDeclaredField("zza");
            instance.setAccessible(true);
            Field wrapper = wrappers.getDeclaredField("zzb");
            wrapper.setAccessible(true);
            wrapper.set(instance.get(null), null);
            Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
            read.setAccessible(true);
            read.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
