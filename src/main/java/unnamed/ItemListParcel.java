package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListParcel extends SafeParcelableBase {
    public static final Parcelable.Creator CREATOR = new ItemListParcelCreator();
    public final List items;

    public ItemListParcel() {
        this.items = new ArrayList();
    }

    public ItemListParcel(List items) {
        items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelUtils.beginObjectHeader(dest);
        ParcelUtils.writeList(dest, 2, this.items, false);
        ParcelUtils.finishObjectHeader(dest, start);
    }

    public static ItemListParcel copyOf(ItemListParcel obj) {
        ParcelUtils.requireNonNull(obj);
        List items = obj.items;
        obj = new ItemListParcel();
        if (items != null && !items.isEmpty()) {
            ((ItemListParcel)obj).items.addAll(items);
        }

        return (ItemListParcel)obj;
    }
}
