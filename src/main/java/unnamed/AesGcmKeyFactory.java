/*
 * Handles AES-GCM key messages for AbstractKeyManager. validateKeyFormat checks a format's key
 * value and accepts only 12 or 16 as the size it reads from the params. createKey fills a copy of
 * the default key builder with random bytes, the format's params and version 0, then builds it.
 * parseKeyFormat turns serialized bytes into the format message that the other two methods cast
 * and read.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Factory that generates new {@code AesGcmKey} keys. */
public final class AesGcmKeyFactory extends AbstractKeyManager {
  public AesGcmKeyFactory(KeyParams keyParams, Class cls) {
    super(cls);
  }

  @Override
  public final void validateKeyFormat(ProtoMessage5 protoMessage5) {
    // Any throwable here, including the GeneralSecurityException from the size check, goes through
    // rethrow, so checked exceptions leave this method unchanged although it declares none.
    try {
      AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) protoMessage5;
      KeyValidator.validate(aesGcmKeyProto.keyValue);

      // The size checked is the params' bitField0 value; for example 12 passes and 14 throws.
      final int ivSize = aesGcmKeyProto.getParams().bitField0;
      if (ivSize != 12 && ivSize != 16) {
        throw new GeneralSecurityException(
            "invalid IV size; acceptable values have 12 or 16 bytes");
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * @return a new {@code AesGcmKey} for the given key format
   */
  @Override
  public final Object createKey(ProtoMessage5 protoMessage5) {
    AesGcmKeyProto aesGcmKeyProto = (AesGcmKeyProto) protoMessage5;
    MessageBuilder5 aesGcmKeyBuilder =
        (AesGcmKeyMessageBuilder)
            AesGcmKeyBuilder.defaultInstance.makeMutableCopy();
    byte[] copy = SecureRandomBytes.randomBytes(aesGcmKeyProto.keyValue);
    ByteString2 instance = ByteString2.copyFrom(copy, 0, copy.length);
    // Before each write, a builder marked isBuilt makes a mutable copy and clears the flag, so the
    // write goes to that copy.
    if (aesGcmKeyBuilder.isBuilt) {
      aesGcmKeyBuilder.makeMutableCopy();
      aesGcmKeyBuilder.isBuilt = false;
    }
    // getClass() throws NullPointerException if the value is null, which stops the build before
    // the field is set.
    instance.getClass();
    ((AesGcmKeyBuilder) aesGcmKeyBuilder.message).keyValue =
        instance;
    AesGcmParams params = aesGcmKeyProto.getParams();
    if (aesGcmKeyBuilder.isBuilt) {
      aesGcmKeyBuilder.makeMutableCopy();
      aesGcmKeyBuilder.isBuilt = false;
    }
    AesGcmKeyBuilder aesGcmKeyBuilder3 =
        (AesGcmKeyBuilder) aesGcmKeyBuilder.message;
    params.getClass();
    aesGcmKeyBuilder3.params = params;
    if (aesGcmKeyBuilder.isBuilt) {
      aesGcmKeyBuilder.makeMutableCopy();
      aesGcmKeyBuilder.isBuilt = false;
    }
    ((AesGcmKeyBuilder) aesGcmKeyBuilder.message).version = 0;

    return (AesGcmKeyBuilder) aesGcmKeyBuilder.build();
  }

  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 byteString2) {
    SharedRegistry extensionRegistryLite = SharedRegistry.getInstance();
    GeneratedMessage aesGcmKeyProto =
        GeneratedMessage.parseFrom(AesGcmKeyProto.parser, byteString2, extensionRegistryLite);
    return (AesGcmKeyProto) aesGcmKeyProto;
  }

  // Rethrows any throwable without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
    throw (T) e;
  }
}
