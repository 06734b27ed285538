/*
 * Receives binder transactions for the auth service and hands each one to the matching execute
 * overload. Each handled code reads a request parcelable with its CREATOR, then turns the next
 * strong binder into an AuthCallback. That callback is the local object when the binder lives in
 * this process, a proxy when it does not, and null when none was sent. After execute returns, the
 * reply gets a success header and the method reports the code as handled. Unknown codes return
 * false with nothing written.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class FirebaseAuthServiceStub extends BinderStub implements RemoteCallbackInterface {
  public FirebaseAuthServiceStub() {
    // This descriptor names the service interface the stub serves; the callbacks descriptor used
    // in the cases below is a separate string, checked against the binder each request sends back.
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  /**
   * Returns true only for the codes listed as cases; the caller uses false to treat the
   * transaction as not handled here.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel output, int flags) {
    // Each transaction carries a request parcel followed by the callbacks binder.
    IBinder binder;
    // binder and iface are scratch slots shared by every case; only one case runs per call, so
    // reusing them carries nothing between requests.
    IInterface iface;

    // The cast in each case fixes, at compile time, which execute overload is called, so a code
    // and its parcelable type must stay paired.
    switch (code) {
      // Trace for 101: the RefreshTokenParcel is read first, then the binder; a null binder gives
      // execute a null callback, and a binder whose local interface is an AuthCallback is passed
      // as is without a proxy.
      case 101:
        // The reads must stay in this order, parcelable then binder, because a Parcel is consumed
        // sequentially; swapping them would read the binder bytes as the parcelable.
        execute(
          (RefreshTokenParcel) ParcelWriter.readParcelable(data, RefreshTokenParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 102:
        execute(
          (StringPairParcel) ParcelWriter.readParcelable(data, StringPairParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 103:
        execute(
          (ParcelableWrapper2) ParcelWriter.readParcelable(data, ParcelableWrapper2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // For 104 the same callback resolution applies; only the request type, ParcelableWithValue,
      // differs from its neighbours.
      case 104:
        execute(
          (ParcelableWithValue) ParcelWriter.readParcelable(data, ParcelableWithValue.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 105:
        execute(
          (StringPairParcel2) ParcelWriter.readParcelable(data, StringPairParcel2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 106:
        execute(
          (StringPairParcelA) ParcelWriter.readParcelable(data, StringPairParcelA.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 107:
        execute(
          (StringTriplet) ParcelWriter.readParcelable(data, StringTriplet.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // Code 108 carries LoginCredentials; as in every case, a binder from another process is
      // wrapped in a new FirebaseAuthCallbacksProxy on each call rather than cached.
      case 108:
        execute(
          (LoginCredentials) ParcelWriter.readParcelable(data, LoginCredentials.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 109:
        execute(
          (StringPairParcelable) ParcelWriter.readParcelable(data, StringPairParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 110:
        execute(
          (SignInRequest) ParcelWriter.readParcelable(data, SignInRequest.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        // This break, like the others, leads to the shared reply header below, so every handled
        // code answers the same way once execute returns.
        break;

      // In Java a default label can sit anywhere in a switch. Codes 118 and 125 reach it
      // along with any code outside 101 to 135. For these codes the method returns without writing
      // a reply.
      default:
        return false;
      // Because the default label ends in return, control never falls through from it into case
      // 111; the label order affects nothing here.
      case 111:
        execute(
          (ActionCodeParcel) ParcelWriter.readParcelable(data, ActionCodeParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 112:
        execute(
          (EmailLinkParcel) ParcelWriter.readParcelable(data, EmailLinkParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 113:
        execute(
          (StringParcelable4) ParcelWriter.readParcelable(data, StringParcelable4.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 114:
        execute(
          (Pair2) ParcelWriter.readParcelable(data, Pair2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 115:
        execute(
          (StringParcelable) ParcelWriter.readParcelable(data, StringParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 116:
        execute(
          (StringParcelable3) ParcelWriter.readParcelable(data, StringParcelable3.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // Code 117 is the last one before the gap at 118, which goes to the default label.
      case 117:
        execute(
          (ParcelableBundle) ParcelWriter.readParcelable(data, ParcelableBundle.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // Code 119 resumes the numbering after 118.
      case 119:
        execute(
          (TwoStringParcelable) ParcelWriter.readParcelable(data, TwoStringParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 120:
        execute(
          (KeyValueParcelable) ParcelWriter.readParcelable(data, KeyValueParcelable.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 121:
        execute(
          (Token) ParcelWriter.readParcelable(data, Token.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 122:
        execute(
          (ParcelableWrapper) ParcelWriter.readParcelable(data, ParcelableWrapper.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 123:
        execute(
          (ParcelableRecord) ParcelWriter.readParcelable(data, ParcelableRecord.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // Code 124 is followed by the gap at 125, so the next handled code is 126.
      case 124:
        execute(
          (OwnedPurchase) ParcelWriter.readParcelable(data, OwnedPurchase.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 126:
        execute(
          (ParcelablePayload) ParcelWriter.readParcelable(data, ParcelablePayload.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 127:
        execute(
          (StringParcelable2) ParcelWriter.readParcelable(data, StringParcelable2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 128:
        execute(
          (SetAccountInfoParcel) ParcelWriter.readParcelable(data, SetAccountInfoParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 129:
        execute(
          (ParcelableWrapper3) ParcelWriter.readParcelable(data, ParcelableWrapper3.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 130:
        execute(
          (ParcelableRecord2) ParcelWriter.readParcelable(data, ParcelableRecord2.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 131:
        execute(
          (StringPairParcelB) ParcelWriter.readParcelable(data, StringPairParcelB.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 132:
        execute(
          (CustomTokenParcel) ParcelWriter.readParcelable(data, CustomTokenParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 133:
        execute(
          (SessionParcel) ParcelWriter.readParcelable(data, SessionParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      case 134:
        execute(
          (EmailParcel) ParcelWriter.readParcelable(data, EmailParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

      // 135 is the highest code handled; anything larger reaches the default label.
      case 135:
        execute(
          (ProviderParcel) ParcelWriter.readParcelable(data, ProviderParcel.CREATOR),
          (binder = data.readStrongBinder()) == null ? null :
          (iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks")) instanceof AuthCallback ?
          (AuthCallback) iface : new FirebaseAuthCallbacksProxy(binder)
        );
        break;

    }

    // Reached only through a case's break, after execute has returned normally; this puts the
    // success status at the head of the reply before true is returned.
    output.writeNoException();
    return true;
  }
}
