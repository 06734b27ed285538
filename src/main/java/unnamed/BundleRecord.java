/*
 * Immutable: the constructor sets each value once, and its parameters follow the field order, so
 * adding a value means changing the constructor and every caller.
 */
package unnamed;

import android.os.Bundle;

/**
 * The values BundleCreator reads, fields 1 to 7 in order.
 */
public final class BundleRecord {
    public final long recordTime;
    public final long interval;
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;
    public final Bundle data;

    public BundleRecord(long recordTime, long interval, boolean flag, String first, String second, String third, Bundle data) {
        this.recordTime = recordTime;
        this.interval = interval;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.data = data;
    }
}
