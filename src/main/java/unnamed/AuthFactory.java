/*
 * Holds the static client key, client builder and Api descriptor that a GoogleApiClient needs for
 * this auth API; createAuth wraps a context and client options in a new holder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class AuthFactory
{
	
	public static final Api.ClientKey clientKey = new Api.ClientKey();
	
	public static final Api.AbstractClientBuilder clientBuilder = new AuthClientBuilder();
	
	public static final Api api = new Api("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilder, clientKey);
	
	public static GoogleApiClientHolder createAuth(Context context, ClientOptions clientOptions)
	{
		return new GoogleApiClientHolder(context, clientOptions);
	}
}
