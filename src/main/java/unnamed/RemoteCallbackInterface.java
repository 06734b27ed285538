/*
 * Binder interface (IInterface) that declares 33 execute overloads. Each takes one request parcel
 * type and an AuthCallback that receives the result. The parameter type alone tells the overloads
 * apart, so the request's class picks the operation. Implementations answer through the callback
 * and not through a return value, since every method returns void.
 */
package unnamed;

import android.os.IInterface;

/**
 * Extending IInterface lets implementations be handed across processes through asBinder.
 */
public interface RemoteCallbackInterface extends IInterface
{

    /**
     * Java picks the overload at compile time from the declared type of the request, so a plain
     * null argument is ambiguous and needs a cast.
     */
    public abstract void execute(RefreshTokenParcel request, AuthCallback callback);

    public abstract void execute(StringPairParcel request, AuthCallback callback);

    public abstract void execute(ParcelableWrapper2 request, AuthCallback callback);

    public abstract void execute(ParcelableWithValue request, AuthCallback callback);

    public abstract void execute(StringPairParcel2 request, AuthCallback callback);

    public abstract void execute(StringPairParcelA request, AuthCallback callback);

    public abstract void execute(StringTriplet request, AuthCallback callback);

    public abstract void execute(LoginCredentials request, AuthCallback callback);

    public abstract void execute(StringPairParcelable request, AuthCallback callback);

    public abstract void execute(ActionCodeParcel request, AuthCallback callback);

    public abstract void execute(EmailLinkParcel request, AuthCallback callback);

    public abstract void execute(StringParcelable4 request, AuthCallback callback);

    public abstract void execute(Pair2 request, AuthCallback callback);

    public abstract void execute(StringParcelable request, AuthCallback callback);

    public abstract void execute(StringParcelable3 request, AuthCallback callback);

    public abstract void execute(ParcelableBundle request, AuthCallback callback);

    public abstract void execute(TwoStringParcelable request, AuthCallback callback);

    public abstract void execute(KeyValueParcelable request, AuthCallback callback);

    public abstract void execute(Token request, AuthCallback callback);

    public abstract void execute(ParcelableWrapper request, AuthCallback callback);

    public abstract void execute(ParcelableRecord request, AuthCallback callback);

    public abstract void execute(OwnedPurchase request, AuthCallback callback);

    public abstract void execute(ParcelablePayload request, AuthCallback callback);

    public abstract void execute(StringParcelable2 request, AuthCallback callback);

    public abstract void execute(SetAccountInfoParcel request, AuthCallback callback);

    public abstract void execute(ParcelableWrapper3 request, AuthCallback callback);

    public abstract void execute(ParcelableRecord2 request, AuthCallback callback);

    public abstract void execute(StringPairParcelB request, AuthCallback callback);

    public abstract void execute(CustomTokenParcel request, AuthCallback callback);

    public abstract void execute(SessionParcel request, AuthCallback callback);

    public abstract void execute(EmailParcel request, AuthCallback callback);

    public abstract void execute(ProviderParcel request, AuthCallback callback);

    public abstract void execute(SignInRequest request, AuthCallback callback);
}
