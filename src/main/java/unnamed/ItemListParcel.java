/*
 * Parcelable holder for a list of items, written as field 2 inside a safe-parcel object header.
 * The list constructor keeps an unmodifiable view, or the empty list for null, while the
 * no-argument constructor and copyOf give a mutable ArrayList.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ItemListParcelCreator();
    public final List items;

    public ItemListParcel() {
        this.items = new ArrayList();
    }

    public ItemListParcel(List items) {
        // Because this is an unmodifiable view and not a copy, later changes to the passed list
        // show through it.
        items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeList(dest, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Builds a new holder with its own mutable list; the items themselves are shared with the
     * source.
     */
    public static ItemListParcel copyOf(ItemListParcel obj) {
        Preconditions.checkNotNull(obj);
        List items = obj.items;
        obj = new ItemListParcel();
        if (items != null && !items.isEmpty()) {
            ((ItemListParcel)obj).items.addAll(items);
        }

        return (ItemListParcel)obj;
    }
}
