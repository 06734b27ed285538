package unnamed;

import android.app.Activity;
import android.content.Context;

public class LocationApiFactory {
   public static final ClientKey clientKey = new ClientKey();
   public static final ClientBuilder clientBuilder = new DefaultClientBuilder();
   public static final ApiSpec locationApi;

   public static FusedClient create(Activity activity) {
      return new FusedClient(activity);
   }

   public static FusedClient create(Context context) {
      return new FusedClient(context);
   }

   static {
      locationApi = new ApiSpec("LocationServices.API", clientBuilder, clientKey);
   }
}
