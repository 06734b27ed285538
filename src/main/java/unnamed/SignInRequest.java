/*
 * A safe-parcelable sign-in request carrying an email, a password and an anonymous flag, written
 * as fields 1, 2 and 3. The inline CREATOR reads them back by id, and the ids on both sides have
 * to match.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/** An email credential sign-in: email, password and whether the current user is anonymous. */
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Returns the position where this object ends; fields are read until the parcel
            // reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String email = null;
            String password = null;
            // A parcel without field 3 yields false, and one without field 1 or 2 yields null for
            // that string.
            boolean isAnonymous = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header give the field id. For example, header 196610 (3 ×
                // 65536 + 2) masks to 2 and is read as the password.
                int field = 65535 & header;
                if (field == 1) {
                    email = SafeParcelReader.createString(parcel, header);
                } else if (field == 2) {
                    password = SafeParcelReader.createString(parcel, header);
                } else if (field == 3) {
                    isAnonymous = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    // Unknown ids are skipped by their recorded size, so extra fields from a
                    // writer do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails the read unless the position landed exactly on the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SignInRequest(email, password, isAnonymous);
        }

        @Override
        public Object[] newArray(int size) {
            return new SignInRequest[size];
        }
    };

    public final String email;
    public final String password;
    public final boolean isAnonymous;

    public SignInRequest(String email, String password, boolean isAnonymous) {
        this.email = email;
        this.password = password;
        this.isAnonymous = isAnonymous;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObjectHeader needs to write the object's total
        // size.
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null email or password writes no field, and the reader
        // then leaves it null.
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.isAnonymous);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }
}
