/*
 * Builds an encrypt-then-MAC AEAD: the key's metadata part yields an AES-CTR block cipher, its
 * settings part a MAC, and the tag size comes from the settings' params.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory extends TypedPrimitive {

  public KeyTemplateFactory(Class cls) {
    super(cls);
  }

  @Override
  public final Object toPrimitive(Object input)
      throws GeneralSecurityException {
    ConfigMessage3 key = (ConfigMessage3) input;
    return new EncryptThenMacAead(
        (BlockCipher) new AesCtrKeyManager().getPrimitive(key.getMetadata(), BlockCipher.class),
        (MacPrimitive) new MacKeyManager().getPrimitive(
            key.getSettings(), MacPrimitive.class),
            key.getSettings().getParams().tagSize);
  }
}
