package unnamed;

import java.util.Arrays;

/**
 * Holds an object together with a copy of its key bytes and the key's parameters and format.
 */
public final class KeyContainer {
  public final Object data;
  public final byte[] keyBytes;
  public final KeyParams keyParams;
  public final KeyFormat keyFormat;

  public KeyContainer(Object data, byte[] keyBytes, KeyParams keyParams, KeyFormat keyFormat) {
    this.data = data;
    // The key bytes are copied so later changes to the caller's array leave this copy intact. The
    // other fields are kept by reference.
    this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    this.keyParams = keyParams;
    this.keyFormat = keyFormat;
  }
}
