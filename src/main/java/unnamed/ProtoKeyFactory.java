/*
 * Turns a stored key message into a usable primitive. It takes the name from the key's payload and
 * asks the KeyManagerRegistry for a primitive under that name. It then pairs that primitive with
 * the payload's inner message in a PayloadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends TypedPrimitive {
  public ProtoKeyFactory(final Class cls) {
    super(cls);
  }

  @Override
  public final Object toPrimitive(final Object key) throws GeneralSecurityException {
    ProtoMessageWithPayload protoKey = (ProtoMessageWithPayload) key;
    ProtoWrapper keyData = protoKey.payload_;
    // An unset payload falls back to the default instance, so reading name never hits null.
    if (keyData == null) {
      keyData = ProtoWrapper.DEFAULT_INSTANCE;
    }
    final String name = keyData.name;
    final KeyPrimitive primitive = KeyManagerRegistry.getKeyManager(name).getPrimitive(name);
    // Reads the payload again with the same fallback before taking its inner message.
    ProtoWrapper keyData1 = protoKey.payload_;
    if (keyData1 == null) {
      keyData1 = ProtoWrapper.DEFAULT_INSTANCE;
    }
    ProtoPayload protoPayload = keyData1.innerMessage;
    // An unset inner message falls back to the payload default instead of null.
    if (protoPayload == null) {
      protoPayload = ProtoPayload.defaultInstance;
    }
    return new PayloadPrimitive(protoPayload, primitive);
  }

}
