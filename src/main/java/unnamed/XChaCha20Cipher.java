package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * XChaCha20 stream cipher, which takes 192-bit nonces.
 */
public final class XChaCha20Cipher extends CipherEngine {

  /**
   * Sets up the cipher with the given key and starting counter.
   *
   * @param key the key to use
   * @param counter starting counter index
   */
  public XChaCha20Cipher(byte[] key, int counter) throws InvalidKeyException {
    super(key, counter);
  }

  @Override
  public final int getNonceLength() {
    return 24;
  }

  @Override
  public final int[] initState(int[] nonceWords, int counter) {
    int wordCount = nonceWords.length;
    if (wordCount != 6) {
      throw new IllegalArgumentException(
          String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", wordCount * 32));
    }
    int[] initState = new int[16];
    // A subkey is derived from the key and the first 128 bits of the nonce.

    int[] subKeyInfo = new int[16];
    setKeyWords(subKeyInfo, super.state);

    // The first 128 bits of the nonce go into indices 12-15.
    subKeyInfo[12] = nonceWords[0];
    subKeyInfo[13] = nonceWords[1];
    subKeyInfo[14] = nonceWords[2];
    subKeyInfo[15] = nonceWords[3];

    permute(subKeyInfo);

    // Words 12-15 of the permuted state become words 4-7 of the subkey.
    subKeyInfo[4] = subKeyInfo[12];
    subKeyInfo[5] = subKeyInfo[13];

    subKeyInfo[6] = subKeyInfo[14];
    subKeyInfo[7] = subKeyInfo[15];

    // The first eight words form the subkey.
    int[] subKey = Arrays.copyOf(subKeyInfo, 8);

    // Set up the state with the subkey and the counter.
    setKeyWords(initState, subKey);
    initState[12] = counter;
    initState[13] = 0;
    // The last 64 bits of the input nonce are used as the ChaCha20 nonce.
    initState[14] = nonceWords[4];
    initState[15] = nonceWords[5];
    return initState;
  }
}
