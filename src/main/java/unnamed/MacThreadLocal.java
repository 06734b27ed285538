/*
 * Gives each thread its own Mac initialized with the key, because a Mac instance keeps state
 * between calls.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {

  public final HmacPrf keyInfo;

  public MacThreadLocal(HmacPrf keyInfo) {
    this.keyInfo = keyInfo;
  }

  @Override
  public final Object initialValue() {
    try {
      Mac mac = (Mac) CipherFactory.MAC.getInstance(keyInfo.algorithm);
      mac.init(keyInfo.key);
      return mac;
    } catch (GeneralSecurityException e) {
      // initialValue cannot throw checked exceptions, so setup errors are rethrown unchecked.
      throw new IllegalStateException(e);
    }
  }
}
