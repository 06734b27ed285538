/*
 * Holds the static client key, client builder and Api descriptor for the location services API,
 * and creates FusedClient instances from an Activity or a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.Api;

public class LocationApiFactory {
   public static final Api.ClientKey clientKey = new Api.ClientKey();
   public static final Api.AbstractClientBuilder clientBuilder = new DefaultClientBuilder();
   public static final Api locationApi;

   public static FusedClient create(Activity activity) {
      return new FusedClient(activity);
   }

   public static FusedClient create(Context context) {
      return new FusedClient(context);
   }

   static {
      // Runs after the key and builder initialisers above it, so both are set when the Api is
      // built.
      locationApi = new Api("LocationServices.API", clientBuilder, clientKey);
   }
}
