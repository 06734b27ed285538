/*
 * Writes a sign-in outcome as a safe-parcel object with field ids 2 to 7 in declaration order: two
 * strings, two booleans, a nested ExtendedItem and a string list. ExtendedCreator, behind CREATOR,
 * must read the same ids for a round trip to work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A sign-in outcome the callbacks report: texts, flags, a nested item and a string list.
 */
public final class ExtendedRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ExtendedCreator();

    public final String text;
    public final boolean flag;
    public final String otherText;
    public final boolean otherFlag;
    public final ExtendedItem extendedItem;
    public final List arrayList;

    public ExtendedRecord(String text, boolean flag, String otherText, boolean otherFlag, ExtendedItem extendedItem, List arrayList) {
        this.text = text;
        this.flag = flag;
        this.otherText = otherText;
        this.otherFlag = otherFlag;
        this.extendedItem = extendedItem;
        this.arrayList = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, text, false);
        SafeParcelWriter.writeBoolean(out, 3, flag);
        SafeParcelWriter.writeString(out, 4, otherText, false);
        SafeParcelWriter.writeBoolean(out, 5, otherFlag);
        // The nested item is written with its own header through its writeToParcel and gets the
        // same flags; with false, a null item is left out.
        SafeParcelWriter.writeParcelable(out, 6, extendedItem, flags, false);
        SafeParcelWriter.writeStringList(out, 7, arrayList, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
