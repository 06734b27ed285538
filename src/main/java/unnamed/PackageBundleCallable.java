/*
 * Callable that calls the client's remote service with request code 7, this app's package name,
 * the target string and an extras Bundle holding one true boolean.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class PackageBundleCallable implements Callable {
   public final PackageServiceClient host;
   public final String target;

   @Override
   public final Object call() {
      PackageServiceClient client = this.host;
      RemoteService service = client.service;
      // The package name is read from the client's context on each call.
      String packageName = client.context.getPackageName();
      String target = this.target;
      Bundle extras = new Bundle();
      extras.putBoolean("", true);
      return service.request(7, packageName, target, extras);
   }

   public PackageBundleCallable(PackageServiceClient host, String target) {
      this.host = host;
      this.target = target;
   }
}
