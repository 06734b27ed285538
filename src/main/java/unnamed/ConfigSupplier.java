/*
 * Shared supplier of a Config, produced by a ConfigLoader wrapped in a CachingSupplier; isEnabled
 * reads the flag through the static instance.
 */
package unnamed;

public final class ConfigSupplier implements LazyValue {
   /**
    * Created when the class loads, so every isEnabled call goes through this one instance.
    */
   public static ConfigSupplier instance = new ConfigSupplier();
   public final LazyValue delegate;

   public ConfigSupplier() {
      ConfigLoader source = new ConfigLoader();
      CachingSupplier caching = new CachingSupplier(source);
      this.delegate = caching;
   }

   public static boolean isEnabled() {
      return ((Config)instance.get()).isEnabled();
   }

   @Override
   public final Object get() {
      return (Config)this.delegate.get();
   }
}
