/*
 * Client-side binder proxy for a measurement service: each method packs its arguments into a fresh
 * request parcel and sends it under a fixed transaction code through the BinderProxy base. Methods
 * with a result call transactWithReply, read the reply, recycle the reply parcel and return the
 * value; methods without one call transact and read nothing back. The order in which arguments are
 * written and each code form the contract with the receiving side, so both must stay in step with
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy speaks to and is handed to the base
        // class unchanged.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // unnamed.MeasurementService
    public final byte[] getEventBytes(EventParcel event, String str) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, event);
        newRequestParcel.writeString(str);
        Parcel transactWithReply = transactWithReply(9, newRequestParcel);
        // The byte array is read before recycle, because a recycled parcel may be reused and must
        // not be read afterwards.
        byte[] createByteArray = transactWithReply.createByteArray();
        transactWithReply.recycle();
        return createByteArray;
    }

    @Override // unnamed.MeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        Parcel transactWithReply = transactWithReply(11, newRequestParcel);
        // The single reply string is likewise read before the reply is recycled.
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }

    @Override // unnamed.MeasurementService
    public final List getConditionalUserProperties(String str, String str2, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        Parcel transactWithReply = transactWithReply(16, newRequestParcel);
        // The typed list is rebuilt through the CREATOR into new objects, so returning it after
        // the reply is recycled is fine.
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementService
    public final List getFilteredConditionalUserProperties(String str, String str2, String str3) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        // Three strings and no app metadata, unlike code 16; they must be written in this order
        // for the receiver to read them back.
        Parcel transactWithReply = transactWithReply(17, newRequestParcel);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementService
    public final List getFilteredUserProperties(String str, String str2, String str3, boolean z) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        // The flag follows the three strings and goes through ParcelWriter here, while
        // getUserProperties writes its flag directly with writeInt.
        ParcelWriter.writeBoolean(newRequestParcel, z);
        Parcel transactWithReply = transactWithReply(15, newRequestParcel);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementService
    public final List getUserProperties(AppMetadata appMetadata, boolean z) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        // True is sent as 1 and false as 0.
        newRequestParcel.writeInt(z ? 1 : 0);
        Parcel transactWithReply = transactWithReply(7, newRequestParcel);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementService
    public final List getUserPropertiesByScope(String str, String str2, boolean z, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        ParcelWriter.writeBoolean(newRequestParcel, z);
        // Order here is the two strings, then the flag, then the metadata last.
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        Parcel transactWithReply = transactWithReply(14, newRequestParcel);
        ArrayList createTypedArrayList = transactWithReply.createTypedArrayList(UserPropertyParcel.CREATOR);
        transactWithReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementService
    public final void logEvent(EventParcel event, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, event);
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        // One-way send: no reply is requested, so nothing is read or recycled.
        transact(1, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void logEventAtTime(long time, String str, String str2, String str3) {
        Parcel newRequestParcel = newRequestParcel();
        // The timestamp is written first as a long, before the three strings.
        newRequestParcel.writeLong(time);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        transact(10, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void sendEventBundle(EventParcel event, String str, String str2) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, event);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        transact(5, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalProperty, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, conditionalProperty);
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(12, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        // The Bundle goes through the same parcelable writer as the metadata that follows it.
        ParcelWriter.writeParcelable(newRequestParcel, bundle);
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(19, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void setUserProperty(UserPropertyParcel userProperty, AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, userProperty);
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(2, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void clearConditionalUserProperty(ConditionalUserPropertyParcel conditionalProperty) {
        Parcel newRequestParcel = newRequestParcel();
        // Only the property is sent, with no app metadata.
        ParcelWriter.writeParcelable(newRequestParcel, conditionalProperty);
        transact(13, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void deleteAppData(AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        // This and the next three methods send only the app metadata and differ solely in their
        // code, so a wrong code silently triggers another of them.
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(6, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void endSession(AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(20, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void resetData(AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(4, newRequestParcel);
    }

    @Override // unnamed.MeasurementService
    public final void resetSession(AppMetadata appMetadata) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, appMetadata);
        transact(18, newRequestParcel);
    }
}
