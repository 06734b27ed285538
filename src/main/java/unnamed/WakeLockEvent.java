/*
 * Carries the fifteen values of one wake lock event as immutable fields and flattens them into a
 * Parcel with SafeParcelWriter. Each field goes out under its own id, 1 to 15, in constructor
 * order, inside one object header whose length is filled in after the last write. Strings and the
 * string list are written with writeNull false, so a null leaves its id out of the parcel.
 * Primitives are always written.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * One wake lock acquire or release, as WakeLockTracker sends it to the logging service
 * (fields 1 to 15 in constructor order).
 */
public final class WakeLockEvent extends AbstractSafeParcelable {
    public final int version;
    public final long timeMillis;
    public final int eventType;
    public final String wakeLockName;
    public final int wakeLockType;
    /**
     * Raw List handed to writeStringList, which writes each element as a String, so it must hold
     * only String values.
     */
    public final List callingPackages;
    public final String key;
    public final long elapsedRealtime;
    public final int deviceState;
    public final String secondaryName;
    public final String packageName;
    public final float batteryLevel;
    public final long timeout;
    public final String extraInfo;
    public final boolean flag;

    public WakeLockEvent(int version, long timeMillis, int eventType, String wakeLockName, int wakeLockType, List callingPackages, String key, long elapsedRealtime, int deviceState, String secondaryName, String packageName, float batteryLevel, long timeout, String extraInfo, boolean flag) {
        this.version = version;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.key = key;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryName = secondaryName;
        this.packageName = packageName;
        this.batteryLevel = batteryLevel;
        this.timeout = timeout;
        this.extraInfo = extraInfo;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // start is the position beginObjectHeader reserved for the length. finishObjectHeader
        // needs it back unchanged to write the size of everything in between.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeLong(out, 2, timeMillis);
        SafeParcelWriter.writeInt(out, 3, eventType);
        SafeParcelWriter.writeString(out, 4, wakeLockName, false);
        SafeParcelWriter.writeInt(out, 5, wakeLockType);
        // A null list writes nothing for id 6, so a reader sees the field as missing rather than
        // as an empty list.
        SafeParcelWriter.writeStringList(out, 6, callingPackages, false);
        SafeParcelWriter.writeString(out, 7, key, false);
        SafeParcelWriter.writeLong(out, 8, elapsedRealtime);
        SafeParcelWriter.writeInt(out, 9, deviceState);
        SafeParcelWriter.writeString(out, 10, secondaryName, false);
        SafeParcelWriter.writeString(out, 11, packageName, false);
        // Written as a 32-bit float, so a NaN level goes out as NaN.
        SafeParcelWriter.writeFloat(out, 12, batteryLevel);
        SafeParcelWriter.writeLong(out, 13, timeout);
        SafeParcelWriter.writeString(out, 14, extraInfo, false);
        SafeParcelWriter.writeBoolean(out, 15, flag);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
