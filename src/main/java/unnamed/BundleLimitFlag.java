/*
 * Exposes a long flag under the measurement package, with a default of 2; the id-prefixed flag is
 * also defined, with default 0, but is not kept.
 */
package unnamed;

public final class BundleLimitFlag implements LongFlag {
   public static final Flag flag;

   static {
      UriRequest request = new UriRequest(FlagConfig.forPackage("com.google.android.gms.measurement"));
      Flag.define(request, "measurement.id.max_bundles_per_iteration", 0L);
      flag = Flag.define(request, "measurement.max_bundles_per_iteration", 2L);
   }

   @Override
   public final long get() {
      return (Long)flag.get();
   }
}
