package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class to write to {@link Parcel}s
 *
 */
public class ParcelWriter {

    static {
        ParcelWriter.class.getClassLoader();
    }

    public static void writeTrue(Parcel out) {
        out.writeInt(1);
    }

    /** Writes a presence flag (1 or 0), then the parcelable's own fields. */
    public static void writeParcelable(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            writeTrue(out);
            value.writeToParcel(out, 0);
        }
    }

    public static void writeBoolean(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    public static void writeInterface(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads what writeParcelable wrote: null when the presence flag is 0. */
    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

}
