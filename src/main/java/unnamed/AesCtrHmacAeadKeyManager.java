/*
 * Serves the Tink AesCtrHmacAeadKey type for the AEAD primitive. Serialized keys become
 * ConfigMessage3 through GeneratedMessage.a with the shared registry, and they are checked before
 * use. New keys come from an AeadKeyFactory built around this manager, with SettingsMessage2 as
 * its format class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager
  extends ConfigSource
{
  public AesCtrHmacAeadKeyManager()
  {
    super(ConfigMessage3.class, new KeyTemplateFactory(AeadPrimitive.class));
  }
  
  @Override
  public final ProtoMessage5 parseKey(ByteString2 bytes)
  {
    SharedRegistry registry = SharedRegistry.getInstance();
    return (ConfigMessage3)GeneratedMessage.a(ConfigMessage3.DEFAULT_INSTANCE, bytes, registry);
  }
  
  @Override
  public final void validateKey(ProtoMessage5 message)
    throws GeneralSecurityException
  {
    ConfigMessage3 key = (ConfigMessage3)message;
    // The zzb field is checked against 0 first. The metadata and then the settings are validated
    // after it, each by its own validator.
    KeyValidator.validateVersion(key.zzb, 0);
    new AesCtrHmacKeyCheck();
    AesCtrHmacKeyCheck.validate(key.getMetadata());
    new KeyParamsValidator();
    KeyParamsValidator.validate(key.getSettings());
  }
  
  @Override
  public final String getKeyType()
  {
    return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
  }
  
  @Override
  public final KeyMaterialKind getKeyMaterialType()
  {
    return KeyMaterialKind.SYMMETRIC;
  }
  
  @Override
  public final AbstractKeyManager getKeyFactory()
  {
    return new AeadKeyFactory(this, SettingsMessage2.class);
  }
}
