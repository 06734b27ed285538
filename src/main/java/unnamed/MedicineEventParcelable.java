/*
 * Parcelable record of an account's event settings, written with SafeParcelWriter under numbered
 * field ids 2 to 14. The full constructor normalises its inputs. The UserInfoList is copied into a
 * new instance, or a new empty one is made when it is null, and a null item list becomes an empty
 * ArrayList. The no-argument constructor sets only details, so items and the other references stay
 * null and the numbers stay zero or false. Reading a parcel back is done by the separate CREATOR
 * object.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class MedicineEventParcelable extends AbstractSafeParcelable {

    /**
     * Parcels are rebuilt by this creator, so any change to the field ids in writeToParcel must be
     * matched there.
     */
    public static final Parcelable.Creator CREATOR = new UserProfileCreator();
    public String accountId;
    public String clientTag;
    public long createdMillis;
    public UserInfoList details;
    public String deviceToken;
    public String endTime;
    public boolean enabled;
    public String label;
    public LocationInfo location;
    public List items;
    public boolean pending;
    public String startTime;
    public long updatedMillis;

    public MedicineEventParcelable(String accountId, String label, boolean enabled, String startTime, String endTime, 
            UserInfoList userinfolist, String clientTag, String deviceToken, long createdMillis, long updatedMillis, boolean pending, 
            LocationInfo location, List list)
    {
        this.accountId = accountId;
        this.label = label;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        // A new UserInfoList receives the caller's items, so later changes to the caller's list do
        // not reach this object.
        UserInfoList copy;
        if (userinfolist == null)
        {
            copy = new UserInfoList();
        } else
        {
            List list1 = userinfolist.items;
            copy = new UserInfoList();
            if (list1 != null)
            {
                copy.items.addAll(list1);
            }
        }
        details = copy;
        this.clientTag = clientTag;
        this.deviceToken = deviceToken;
        this.createdMillis = createdMillis;
        this.updatedMillis = updatedMillis;
        this.pending = pending;
        this.location = location;
        // Unlike details, the list passed in is kept as the same object, not copied.
        if (list == null)
        {
            list = new ArrayList();
        }
        items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The header position is kept so that finishObjectHeader can fill in the total length
        // after all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null value is left out of the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeString(parcel, 2, accountId, false);
        SafeParcelWriter.writeString(parcel, 3, label, false);
        SafeParcelWriter.writeBoolean(parcel, 4, enabled);
        SafeParcelWriter.writeString(parcel, 5, startTime, false);
        SafeParcelWriter.writeString(parcel, 6, endTime, false);
        SafeParcelWriter.writeParcelable(parcel, 7, details, i, false);
        SafeParcelWriter.writeString(parcel, 8, clientTag, false);
        SafeParcelWriter.writeString(parcel, 9, deviceToken, false);
        SafeParcelWriter.writeLong(parcel, 10, createdMillis);
        SafeParcelWriter.writeLong(parcel, 11, updatedMillis);
        SafeParcelWriter.writeBoolean(parcel, 12, pending);
        SafeParcelWriter.writeParcelable(parcel, 13, location, i, false);
        SafeParcelWriter.writeTypedList(parcel, 14, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public MedicineEventParcelable()
    {
        details = new UserInfoList();
    }
}
