package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy extends RemoteServiceProxy implements RemoteCallbackInterface {

    @Override
    public final void invokeRemote(ParcelableBundle request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(117, ab);
    }

    @Override
    public final void invokeRemote(ParcelableToken request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(135, ab);
    }

    @Override
    public final void invokeRemote(ParcelableCredential request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(132, ab);
    }

    @Override
    public final void invokeRemote(ParcelableEmail request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(134, ab);
    }

    @Override
    public final void invokeRemote(RefreshTokenParcel request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(101, ab);
    }

    @Override
    public final void invokeRemote(StringPairParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(109, ab);
    }

    @Override
    public final void invokeRemote(ParcelableAccount request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(111, ab);
    }

    @Override
    public final void invokeRemote(ParcelableProfile request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(112, ab);
    }

    @Override
    public final void invokeRemote(OwnedPurchase request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(124, ab);
    }

    @Override
    public final void invokeRemote(StringParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(115, ab);
    }

    @Override
    public final void invokeRemote(ParcelablePayload request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(126, ab);
    }

    @Override
    public final void invokeRemote(ParcelableOwner pPOwner, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPOwner);
        ParcelWriter.writeInterface(ab, callback);
        transact(128, ab);
    }

    @Override
    public final void invokeRemote(ParcelableWrapper pPWrapper, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPWrapper);
        ParcelWriter.writeInterface(ab, callback);
        transact(122, ab);
    }

    @Override
    public final void invokeRemote(StringRequestParcelable pPStr, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPStr);
        ParcelWriter.writeInterface(ab, callback);
        transact(127, ab);
    }

    @Override
    public final void invokeRemote(StringArgParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(116, ab);
    }

    @Override
    public final void invokeRemote(WrappedRequestParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(103, ab);
    }

    @Override
    public final void invokeRemote(StringPairParcel request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(102, ab);
    }

    @Override
    public final void invokeRemote(LoginCredentials pPCred, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPCred);
        ParcelWriter.writeInterface(ab, callback);
        transact(108, ab);
    }

    @Override
    public final void invokeRemote(WrappedCallParcelable pPWrap, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPWrap);
        ParcelWriter.writeInterface(ab, callback);
        transact(129, ab);
    }

    @Override
    public final void invokeRemote(ParcelableRecord pPRecord, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPRecord);
        ParcelWriter.writeInterface(ab, callback);
        transact(123, ab);
    }

    @Override
    public final void invokeRemote(KeyValueParcelable pPKeyValue, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPKeyValue);
        ParcelWriter.writeInterface(ab, callback);
        transact(120, ab);
    }

    @Override
    public final void invokeRemote(RecordRequestParcelable pPRecord, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPRecord);
        ParcelWriter.writeInterface(ab, callback);
        transact(130, ab);
    }

    @Override
    public final void invokeRemote(StringPairRequest request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(105, ab);
    }

    @Override
    public final void invokeRemote(SessionParcel pPSession, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPSession);
        ParcelWriter.writeInterface(ab, callback);
        transact(133, ab);
    }

    @Override
    public final void invokeRemote(StringPairArgs request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(106, ab);
    }

    @Override
    public final void invokeRemote(StringPairPayload pPStringPair, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPStringPair);
        ParcelWriter.writeInterface(ab, callback);
        transact(131, ab);
    }

    @Override
    public final void invokeRemote(TwoStringParcelable pPTwoStr, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPTwoStr);
        ParcelWriter.writeInterface(ab, callback);
        transact(119, ab);
    }

    @Override
    public final void invokeRemote(SingleStringParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(113, ab);
    }

    @Override
    public final void invokeRemote(Token request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(121, ab);
    }

    @Override
    public final void invokeRemote(PairParcelable request, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, request);
        ParcelWriter.writeInterface(ab, callback);
        transact(114, ab);
    }

    @Override
    public final void invokeRemote(StringTriplet pPTriple, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPTriple);
        ParcelWriter.writeInterface(ab, callback);
        transact(107, ab);
    }

    @Override
    public final void invokeRemote(ParcelableWithValue pPValue, AuthCallback callback) {
        Parcel ab = obtainData();
        ParcelWriter.writeParcelable(ab, pPValue);
        ParcelWriter.writeInterface(ab, callback);
        transact(104, ab);
    }

    public FirebaseAuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

}
