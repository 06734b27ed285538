/*
 * Checks and creates AES-CTR HMAC key formats. validateKeyFormat requires zze of at least 16 and
 * valid parameters. createKey builds a KeyValueMessage with zzb set to 0, the format's parameters
 * and zze random bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacKeyFormat
  extends AbstractKeyManager
{
  public AesCtrHmacKeyFormat(KeyParamsValidator arg, Class cls)
  {
    super(cls);
  }
  
  @Override
  public final void validateKeyFormat(ProtoMessage5 message)
  {
    try
    {
      KeyFormatMessage format = (KeyFormatMessage)message;
      // zze is the byte count later passed to randomBytes, so a format asking for 8 bytes fails
      // here while 16 or 32 pass.
      if (format.zze < 16) {
        throw new GeneralSecurityException("key too short");
      }
      KeyParamsMessage params = format.zzb;
      // A missing parameter message is replaced by the default instance, so the validator never
      // receives null.
      KeyParamsValidator.validate(params == null ? KeyParamsMessage.DEFAULT_INSTANCE : params);
    }
    catch (Throwable localThrowable)
    {
      // The override declares no checked exceptions, so sneakyThrow rethrows the
      // GeneralSecurityException unchanged and unchecked.
      throw sneakyThrow(localThrowable);
    }
  }
  
  @Override
  public final Object createKey(ProtoMessage5 message)
  {
    KeyFormatMessage format = (KeyFormatMessage)message;
    KeyMessageBuilder builder = (KeyValueMessageBuilder)KeyValueMessage.DEFAULT_INSTANCE.b();
    // The builder is copy-on-write: before each field store, a builder that was already built
    // makes a mutable copy. A message built earlier therefore keeps its old fields.
    if (builder.isBuilt)
    {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ((KeyValueMessage)builder.message).zzb = 0;
    KeyParamsMessage params = format.zzb;
    if (params == null) {
      params = KeyParamsMessage.DEFAULT_INSTANCE;
    }
    if (builder.isBuilt)
    {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ((KeyValueMessage)builder.message).zze = params;
    byte[] keyBytes = SecureRandomBytes.randomBytes(format.zze);
    ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
    if (builder.isBuilt)
    {
      builder.makeMutableCopy();
      builder.isBuilt = false;
    }
    ((KeyValueMessage)builder.message).zzf = keyValue;
    return (KeyValueMessage)builder.build();
  }
  
  @Override
  public final ProtoMessage5 parseKeyFormat(ByteString2 bytes)
  {
    SharedRegistry registry = SharedRegistry.getInstance();
    return (KeyFormatMessage)GeneratedMessage.a(KeyFormatMessage.DEFAULT_INSTANCE, bytes, registry);
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
