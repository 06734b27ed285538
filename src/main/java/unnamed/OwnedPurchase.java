/*
 * Parcelable holding a token and credential details; CREATOR rebuilds it, and writeToParcel writes
 * both fields with SafeParcelWriter.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class OwnedPurchase extends AbstractSafeParcelable
{
	
	public static final Parcelable.Creator CREATOR = new ParcelCreator();
	
	public final String token;
	
	public final EmailLinkAuthCredential details;
	
	public OwnedPurchase(String token, EmailLinkAuthCredential details)
	{
		this.token = token;
		this.details = details;
	}
	
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		// Field ids 1 and 2 must match what the creator reads; false means a null value is left
		// out rather than written.
		SafeParcelWriter.writeString(parcel, 1, token, false);
		SafeParcelWriter.writeParcelable(parcel, 2, details, flags, false);
		// finishObjectHeader fills in the object length from the position that beginObjectHeader
		// recorded.
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}
}
