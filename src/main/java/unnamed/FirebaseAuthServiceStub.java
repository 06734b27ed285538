package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Server side of the auth binder interface. Each incoming transaction is decoded and passed to the
 * handleRequest overload chosen by the request parcel's type.
 */
public abstract class FirebaseAuthServiceStub extends BinderStub implements RemoteCallbackInterface {
  public FirebaseAuthServiceStub() {
    // This descriptor must match the one the calling proxy writes. Otherwise the base class will
    // not route transactions here.
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel output, int flags) {
    // Each transaction carries a request parcel followed by the callbacks binder.
    IBinder binder;
    // These are shared by all cases. Each case assigns them before reading them, so no value
    // carries over from one transaction to the next.
    IInterface iface;

    // The code-to-type pairing is the wire contract with the caller. Changing which parcel type a
    // code reads breaks every existing client of that code.
    switch (code) {
      case 101:
        // The read order must match the writer: the typed request object first, then the callbacks
        // binder. Reading them the other way round misaligns the parcel.
        handleRequest(
          (RefreshTokenParcel) ParcelHelper.readTypedObject(data, RefreshTokenParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // Callback resolution, the same in every case: a null binder gives a null callback. A binder
      // whose local interface is already an AuthCallback is used directly. Any other binder is
      // wrapped in a FirebaseAuthCallbacksProxy.
      case 102:
        handleRequest(
          (StringPairParcel) ParcelHelper.readTypedObject(data, StringPairParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 103:
        handleRequest(
          (ParcelableWrapper2) ParcelHelper.readTypedObject(data, ParcelableWrapper2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 104:
        handleRequest(
          (ParcelableWithValue) ParcelHelper.readTypedObject(data, ParcelableWithValue.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 105:
        handleRequest(
          (StringPairParcel2) ParcelHelper.readTypedObject(data, StringPairParcel2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 106:
        handleRequest(
          (StringPairParcelA) ParcelHelper.readTypedObject(data, StringPairParcelA.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 107:
        handleRequest(
          (StringTriplet) ParcelHelper.readTypedObject(data, StringTriplet.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 108:
        handleRequest(
          (LoginCredentials) ParcelHelper.readTypedObject(data, LoginCredentials.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 109:
        handleRequest(
          (StringPairParcelable) ParcelHelper.readTypedObject(data, StringPairParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // In Java a default label can sit anywhere in a switch. Codes 110, 118 and 125 reach it
      // along with any code outside 101 to 135. For these codes the method returns without writing
      // a reply.
      default:
        return false;
      // Case 111 follows the default and is matched normally; its position has no effect on
      // dispatch.
      case 111:
        handleRequest(
          (ActionCodeParcel) ParcelHelper.readTypedObject(data, ActionCodeParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 112:
        handleRequest(
          (EmailLinkParcel) ParcelHelper.readTypedObject(data, EmailLinkParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 113:
        handleRequest(
          (StringParcelable4) ParcelHelper.readTypedObject(data, StringParcelable4.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 114:
        handleRequest(
          (Pair2) ParcelHelper.readTypedObject(data, Pair2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 115:
        handleRequest(
          (StringParcelable) ParcelHelper.readTypedObject(data, StringParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 116:
        handleRequest(
          (StringParcelable3) ParcelHelper.readTypedObject(data, StringParcelable3.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 117:
        handleRequest(
          (UserInfoParcel) ParcelHelper.readTypedObject(data, UserInfoParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // There is no case 118, so that code takes the default path and returns false.
      case 119:
        handleRequest(
          (TwoStringParcelable) ParcelHelper.readTypedObject(data, TwoStringParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 120:
        handleRequest(
          (KeyValueParcelable) ParcelHelper.readTypedObject(data, KeyValueParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 121:
        handleRequest(
          (Token) ParcelHelper.readTypedObject(data, Token.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 122:
        handleRequest(
          (ParcelableWrapper) ParcelHelper.readTypedObject(data, ParcelableWrapper.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 123:
        handleRequest(
          (ParcelableRecord) ParcelHelper.readTypedObject(data, ParcelableRecord.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 124:
        handleRequest(
          (OwnedPurchase) ParcelHelper.readTypedObject(data, OwnedPurchase.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // There is no case 125, so that code takes the default path and returns false.
      case 126:
        handleRequest(
          (ParcelablePayload) ParcelHelper.readTypedObject(data, ParcelablePayload.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 127:
        handleRequest(
          (StringParcelable2) ParcelHelper.readTypedObject(data, StringParcelable2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 128:
        handleRequest(
          (SetAccountInfoParcel) ParcelHelper.readTypedObject(data, SetAccountInfoParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 129:
        handleRequest(
          (ParcelableWrapper3) ParcelHelper.readTypedObject(data, ParcelableWrapper3.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 130:
        handleRequest(
          (ParcelableRecord2) ParcelHelper.readTypedObject(data, ParcelableRecord2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 131:
        handleRequest(
          (StringPairParcelB) ParcelHelper.readTypedObject(data, StringPairParcelB.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 132:
        handleRequest(
          (CustomTokenParcel) ParcelHelper.readTypedObject(data, CustomTokenParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 133:
        handleRequest(
          (SessionParcel) ParcelHelper.readTypedObject(data, SessionParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 134:
        handleRequest(
          (EmailParcel) ParcelHelper.readTypedObject(data, EmailParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 135:
        handleRequest(
          (ProviderParcel) ParcelHelper.readTypedObject(data, ProviderParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

    }

    // Only the no-exception header goes into the reply. No result value is written here. If a
    // handler throws, this line is not reached.
    output.writeNoException();
    return true;
  }
}
