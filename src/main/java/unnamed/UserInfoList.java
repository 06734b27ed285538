/*
 * Safe-parcelable holder for a list of LinkedProviderInfo entries, built either directly or from a
 * JSON array of provider objects. The list-taking constructor stores an unmodifiable view or the
 * shared empty list, and writeToParcel writes the list as typed field 2 for ListHolderCreator to
 * read back.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoList extends AbstractSafeParcelable {
    public final List<LinkedProviderInfo> items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    public static final Parcelable.Creator<UserInfoList> CREATOR = new ListHolderCreator();

    public UserInfoList() {
        // Unlike the other constructor, this one leaves items mutable.
        this.items = new ArrayList<>();
    }

    public UserInfoList(List<LinkedProviderInfo> items) {
        // Null and empty inputs both become Collections.emptyList(), so items is never null; a
        // non-empty list is wrapped, not copied, so later changes to the caller's list show
        // through.
        this.items = items == null || items.isEmpty()
                ? Collections.emptyList()
                : Collections.unmodifiableList(items);
    }

    public static UserInfoList fromJsonArray(JSONArray jsonArray) throws JSONException {
        // A null or empty array yields an empty list, which the constructor then replaces with the
        // shared empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            return new UserInfoList(new ArrayList<>());
        }
        ArrayList<LinkedProviderInfo> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object.
            JSONObject holder = jsonArray.getJSONObject(i);
            // A missing key falls back to null and emptyToNull turns empty strings into null,
            // while the fifth argument is always null; for example {"email":""} gives an entry
            // whose fields are all null.
            LinkedProviderInfo item = holder == null ? new LinkedProviderInfo() : new LinkedProviderInfo(
                    Strings.emptyToNull(holder.optString("federatedId", null)),
                    Strings.emptyToNull(holder.optString("displayName", null)),
                    Strings.emptyToNull(holder.optString("photoUrl", null)),
                    Strings.emptyToNull(holder.optString("providerId", null)),
                    null,
                    Strings.emptyToNull(holder.optString("phoneNumber", null)),
                    Strings.emptyToNull(holder.optString("email", null))
            );
            items.add(item);
        }
        return new UserInfoList(items);
    }
}
