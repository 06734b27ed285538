/*
 * Carries one user property across a Parcel as three strings and a long. writeToParcel and CREATOR
 * must keep the same order (name, value, origin, then setTime), because parcel values are read
 * back by position alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property: name, value, origin and the time it was set.
 */
public final class UserPropertyParcel implements Parcelable {
    public static final Parcelable.Creator<UserPropertyParcel> CREATOR = new Parcelable.Creator<UserPropertyParcel>() {
        @Override
        public UserPropertyParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order.
            return new UserPropertyParcel(in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public UserPropertyParcel[] newArray(int size) {
            return new UserPropertyParcel[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;
    public final long setTime;

    public UserPropertyParcel(String name, String value, String origin, long setTime) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.setTime = setTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
        out.writeString(origin);
        out.writeLong(setTime);
    }
}
