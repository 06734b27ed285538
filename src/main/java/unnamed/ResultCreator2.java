package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;

public final class ResultCreator2 implements Parcelable.Creator<StatusResult> {

    @Override
    public final StatusResult createFromParcel(Parcel parcel) {
        // Reads fields until the object's end. The low 16 bits of each header give the field id: 1
        // is the int and 2 is the ConnectionResult. Unknown ids are skipped. Fields that are
        // absent stay 0 and null.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int t = 0;
        ConnectionResult subtask = null;
        while (parcel.dataPosition() < size) {
            int block = parcel.readInt();
            int index = 0xffff & block;
            if (index == 1) {
                t = SafeParcelReader.readInt(parcel, block);
            } else if (index != 2) {
                SafeParcelReader.skipUnknownField(parcel, block);
            } else {
                subtask = (ConnectionResult) SafeParcelReader.createParcelable(parcel, block, ConnectionResult.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new StatusResult(t, subtask);
    }

    @Override
    public final StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }
}
