/*
 * Runs AppSession with JUnitCore as a standalone program. It prints failure traces and a summary,
 * and exits with 0 on success and 1 otherwise.
 */
package com.gartaza.smsalert.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** "Start" the app outside of a test run: runs {@link AppSession} with JUnitCore. */
public final class AppMain {
    public static void main(String[] args) {
        // Set only when absent, so a value given on the command line wins. It must be in place
        // before the run starts.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("[app] " + (result.wasSuccessful() ? "ok" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
