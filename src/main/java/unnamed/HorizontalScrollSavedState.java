/*
 * Saves and restores a horizontal scroll position. It writes the base view state first and then
 * one int, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class HorizontalScrollSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator CREATOR = new HorizontalScrollSavedStateCreator();

    public int scrollPosition;

    public HorizontalScrollSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HorizontalScrollView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" scrollPosition=");
        return sb.append(this.scrollPosition).append("}").toString();
    }

    /**
     * Reads after super(parcel), so the int lines up with what writeToParcel wrote after the base
     * state.
     */
    public HorizontalScrollSavedState(Parcel parcel) {
        super(parcel);
        this.scrollPosition = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.scrollPosition);
    }
}
