package unnamed;

public final class ConfigSupplier implements LazyValue {
   public static ConfigSupplier instance = new ConfigSupplier();
   public final LazyValue delegate;

   public ConfigSupplier() {
      ConfigSource source = new ConfigSource();
      CachingSupplier caching = new CachingSupplier(source);
      this.delegate = ApiErrors.memoize(caching);
   }

   public static boolean isEnabled() {
      return ((Config)instance.get()).isEnabled();
   }

   @Override
   public final Object get() {
      return (Config)this.delegate.get();
   }
}
