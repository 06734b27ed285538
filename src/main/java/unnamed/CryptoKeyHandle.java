/*
 * Holds the keyset taken from a builder and returns its primitive. getPrimitive is synchronized,
 * so concurrent callers pass through this handle one at a time.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoKeyHandle {
  public static final int UNSET = 0;

  public final Keyset wrapped;

  public CryptoKeyHandle(CryptoKeyHandleBuilder builder) {
    KeysetWriter writer = builder.writer;
    this.wrapped = builder.keyset;
  }

  public static String defaultString() {  return "";  }

  public final synchronized Primitive getPrimitive() throws GeneralSecurityException {
      return this.wrapped.getPrimitive();
  }
}
