/*
 * Holds one process-wide SharedInstance; volatile makes a replacement visible to every thread.
 */
package unnamed;

public final class InstanceHolder {
    public static volatile SharedInstance instance = new SharedInstance(null);
}
