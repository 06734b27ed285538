package unnamed;

import android.os.Parcel;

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

}
