/*
 * Parcelable pairing a string list with a string: writeToParcel writes them as safe-parcel fields
 * 1 and 2 inside an object header, and CREATOR is a ResultCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A string list with one more string, as a result comes back.
 */
public final class ResultData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResultCreator();

    public final List list;
    public final String str;

    public ResultData(List list, String str) {
        this.list = list;
        this.str = str;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null list or string writes no field at all rather than
        // an explicit null.
        SafeParcelWriter.writeStringList(out, 1, list, false);
        SafeParcelWriter.writeString(out, 2, str, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
