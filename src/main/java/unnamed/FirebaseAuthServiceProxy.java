/*
 * Client side of a Binder auth service, with one execute overload per request type. Each overload
 * writes its request parcelable and then the callback into a new parcel, and sends it with its own
 * transaction code. The 33 codes are all distinct and cover 101 to 135 except 118 and 125. Every
 * overload returns nothing; the callback travels to the service with the request.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy extends BinderProxy implements RemoteCallbackInterface {

    /**
     * ParcelableBundle request under code 117, request first, then callback.
     */
    @Override
    public final void execute(ParcelableBundle request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(117, ab);
    }

    /**
     * ProviderParcel request under code 135, same write order as every overload.
     */
    @Override
    public final void execute(ProviderParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(135, ab);
    }

    /**
     * CustomTokenParcel request under code 132.
     */
    @Override
    public final void execute(CustomTokenParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(132, ab);
    }

    /**
     * EmailParcel request under code 134.
     */
    @Override
    public final void execute(EmailParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(134, ab);
    }

    /**
     * RefreshTokenParcel request under code 101, the lowest code used.
     */
    @Override
    public final void execute(RefreshTokenParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(101, ab);
    }

    /**
     * StringPairParcelable request under code 109; it writes its label and value as safe-parcel
     * fields 1 and 2.
     */
    @Override
    public final void execute(StringPairParcelable request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(109, ab);
    }

    /**
     * ActionCodeParcel request under code 111.
     */
    @Override
    public final void execute(ActionCodeParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(111, ab);
    }

    /**
     * EmailLinkParcel request under code 112.
     */
    @Override
    public final void execute(EmailLinkParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(112, ab);
    }

    /**
     * OwnedPurchase request under code 124.
     */
    @Override
    public final void execute(OwnedPurchase request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(124, ab);
    }

    /**
     * StringParcelable request under code 115.
     */
    @Override
    public final void execute(StringParcelable request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(115, ab);
    }

    /**
     * ParcelablePayload request under code 126.
     */
    @Override
    public final void execute(ParcelablePayload request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(126, ab);
    }

    /**
     * SetAccountInfoParcel request under code 128.
     */
    @Override
    public final void execute(SetAccountInfoParcel pPOwner, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPOwner);
        ParcelWriter.writeInterface(ab, callback);
        transact(128, ab);
    }

    /**
     * ParcelableWrapper request under code 122.
     */
    @Override
    public final void execute(ParcelableWrapper pPWrapper, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPWrapper);
        ParcelWriter.writeInterface(ab, callback);
        transact(122, ab);
    }

    /**
     * StringParcelable2 request under code 127.
     */
    @Override
    public final void execute(StringParcelable2 pPStr, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPStr);
        ParcelWriter.writeInterface(ab, callback);
        transact(127, ab);
    }

    /**
     * StringParcelable3 request under code 116.
     */
    @Override
    public final void execute(StringParcelable3 request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(116, ab);
    }

    /**
     * ParcelableWrapper2 request under code 103.
     */
    @Override
    public final void execute(ParcelableWrapper2 request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(103, ab);
    }

    /**
     * StringPairParcel request under code 102; not the same type or code as StringPairParcelable.
     */
    @Override
    public final void execute(StringPairParcel request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(102, ab);
    }

    /**
     * LoginCredentials request under code 108.
     */
    @Override
    public final void execute(LoginCredentials pPCred, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPCred);
        ParcelWriter.writeInterface(ab, callback);
        transact(108, ab);
    }

    /**
     * SignInRequest request under code 110.
     */
    @Override
    public final void execute(SignInRequest request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(110, ab);
    }

    /**
     * ParcelableWrapper3 request under code 129.
     */
    @Override
    public final void execute(ParcelableWrapper3 pPWrap, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPWrap);
        ParcelWriter.writeInterface(ab, callback);
        transact(129, ab);
    }

    /**
     * ParcelableRecord request under code 123.
     */
    @Override
    public final void execute(ParcelableRecord pPRecord, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPRecord);
        ParcelWriter.writeInterface(ab, callback);
        transact(123, ab);
    }

    /**
     * KeyValueParcelable request under code 120.
     */
    @Override
    public final void execute(KeyValueParcelable pPKeyValue, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPKeyValue);
        ParcelWriter.writeInterface(ab, callback);
        transact(120, ab);
    }

    /**
     * ParcelableRecord2 request under code 130.
     */
    @Override
    public final void execute(ParcelableRecord2 pPRecord, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPRecord);
        ParcelWriter.writeInterface(ab, callback);
        transact(130, ab);
    }

    /**
     * StringPairParcel2 request under code 105.
     */
    @Override
    public final void execute(StringPairParcel2 request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(105, ab);
    }

    /**
     * SessionParcel request under code 133.
     */
    @Override
    public final void execute(SessionParcel pPSession, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPSession);
        ParcelWriter.writeInterface(ab, callback);
        transact(133, ab);
    }

    /**
     * StringPairParcelA request under code 106.
     */
    @Override
    public final void execute(StringPairParcelA request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(106, ab);
    }

    /**
     * StringPairParcelB request under code 131.
     */
    @Override
    public final void execute(StringPairParcelB pPStringPair, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPStringPair);
        ParcelWriter.writeInterface(ab, callback);
        transact(131, ab);
    }

    /**
     * TwoStringParcelable request under code 119.
     */
    @Override
    public final void execute(TwoStringParcelable pPTwoStr, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPTwoStr);
        ParcelWriter.writeInterface(ab, callback);
        transact(119, ab);
    }

    /**
     * StringParcelable4 request under code 113.
     */
    @Override
    public final void execute(StringParcelable4 request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(113, ab);
    }

    /**
     * Token request under code 121.
     */
    @Override
    public final void execute(Token request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(121, ab);
    }

    /**
     * Pair2 request under code 114.
     */
    @Override
    public final void execute(Pair2 request, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(114, ab);
    }

    /**
     * StringTriplet request under code 107.
     */
    @Override
    public final void execute(StringTriplet pPTriple, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPTriple);
        ParcelWriter.writeInterface(ab, callback);
        transact(107, ab);
    }

    /**
     * ParcelableWithValue request under code 104.
     */
    @Override
    public final void execute(ParcelableWithValue pPValue, AuthCallback callback) {
        Parcel ab = newRequestParcel();
        ParcelWriter.writeParcelable(ab, pPValue);
        ParcelWriter.writeInterface(ab, callback);
        transact(104, ab);
    }

    /**
     * The base class receives the binder together with the service's interface descriptor string;
     * a new code added here must avoid the 33 already used.
     */
    public FirebaseAuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

}
