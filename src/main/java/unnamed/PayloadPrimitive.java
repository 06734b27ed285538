/*
 * Encrypt and decrypt are inverse paths through the same template. Encrypt generates a data key,
 * wraps it with the remote primitive and frames the result. Decrypt parses the frame, unwraps the
 * key, parses it with the key manager for the template's type and gets the matching AEAD primitive
 * back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption: each message gets a new data key made from the template; the remote key
 * encrypts the data key, and the ciphertext is the encrypted key's length, the encrypted key and
 * the data key's encryption of the message.
 */
public final class PayloadPrimitive implements AeadPrimitive {
    /**
     * The data key is wrapped with empty associated data, so the caller's associated data binds
     * only the inner encryption.
     */
    private static final byte[] EMPTY = new byte[0];
    public final ProtoPayload template;
    public final KeyPrimitive remote;

    public PayloadPrimitive(ProtoPayload template, KeyPrimitive remote) {
        this.template = template;
        this.remote = remote;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        GeneratedLiteMessage dataKey = KeyManagerRegistry.newKey(template);
        byte[] encryptedKey = ((AeadPrimitive) remote).encrypt(dataKey.toByteArray(), EMPTY);
        AeadPrimitive aead = (AeadPrimitive) KeyManagerRegistry.getPrimitive(template.label_, dataKey, AeadPrimitive.class);
        byte[] payload = aead.encrypt(plaintext, associatedData);
        // The length is big-endian, as ByteBuffer writes by default. For example, a 40-byte
        // wrapped key and a 28-byte payload give 72 bytes that start 00 00 00 28.
        return ByteBuffer.allocate(4 + encryptedKey.length + payload.length)
                .putInt(encryptedKey.length).put(encryptedKey).put(payload).array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            int keyLength = buffer.getInt();
            // Rejects zero, negative or oversized lengths before allocating, so a bad header gives
            // a GeneralSecurityException. A length of exactly length minus 4 leaves an empty
            // payload for the inner decrypt.
            if (keyLength <= 0 || keyLength > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] encryptedKey = new byte[keyLength];
            buffer.get(encryptedKey);
            byte[] payload = new byte[buffer.remaining()];
            buffer.get(payload);
            byte[] keyBytes = ((AeadPrimitive) remote).decrypt(encryptedKey, EMPTY);
            // The unwrapped bytes are parsed by the manager registered for the template's key
            // type. With no such manager, decryption fails and names the type.
            ConfigSource manager = KeyManagerRegistry.keyManagers.get(template.label_);
            if (manager == null) {
                throw new GeneralSecurityException("No key manager found for key type " + template.label_);
            }
            ProtoMessage5 dataKey = manager.parseKey(ByteString2.copyFrom(keyBytes, 0, keyBytes.length));
            AeadPrimitive aead = (AeadPrimitive) KeyManagerRegistry.getPrimitive(template.label_, dataKey, AeadPrimitive.class);
            return aead.decrypt(payload, associatedData);
        } catch (java.nio.BufferUnderflowException | java.io.IOException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
