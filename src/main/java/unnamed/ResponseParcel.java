/*
 * Parcelable that holds a single int version: writeToParcel writes it as safe-parcel field 1
 * inside an object header, and CREATOR reads it back field by field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The response part of a sign-in answer; it carries its version (field 1).
 */
public final class ResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object's fields end, which
            // bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Fields other than 1 are skipped using the size in their header, so a parcel with
                // extra fields still reads; if field 1 is absent, version stays 0.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading went past the object's end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResponseParcel(version);
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };

    public final int version;

    public ResponseParcel(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
