package unnamed;

/**
 * Base type that supplies a string key, with a shared EmptyKey constant.
 */
public abstract class TokenSource {
   public static final EmptyKey EMPTY_KEY = new EmptyKey();

   public abstract String key();
}
