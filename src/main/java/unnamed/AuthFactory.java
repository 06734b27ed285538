package unnamed;

import android.content.Context;

public final class AuthFactory
{
	
	public static final AuthClientKey clientKey = new AuthClientKey();
	
	public static final ClientBuilder clientBuilder = new AuthClientBuilder();
	
	public static final ApiSpec api = new ApiSpec("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilder, clientKey);
	
	public static GoogleApiClientHolder createAuth(Context context, ClientOptions clientOptions)
	{
		return new GoogleApiClientHolder(context, clientOptions);
	}
}
