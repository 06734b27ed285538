package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OwnedPurchase extends SafeParcelableBase
{
	
	public static final Parcelable.Creator CREATOR = new ParcelCreator();
	
	public final String token;
	
	public final CredentialDetails details;
	
	public OwnedPurchase(String token, CredentialDetails details)
	{
		this.token = token;
		this.details = details;
	}
	
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int header = ParcelUtils.beginHeader(parcel);
		ParcelUtils.writeString(parcel, 1, token, false);
		ParcelUtils.writeParcelable(parcel, 2, details, flags, false);
		ParcelUtils.finishHeader(parcel, header);
	}
}
