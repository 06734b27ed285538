/*
 * Decrypts a hybrid ciphertext laid out as an encoded ephemeral EC public point followed by a
 * data-encapsulation ciphertext. decrypt sizes the point header from the curve and pointFormat,
 * decodes and validates the point, and runs ECDH with the own private key. It checks the secret,
 * then derives keySize bytes with HKDF over the header plus the secret, using salt and
 * contextInfo. Those bytes become a GCM key or a CTR plus HMAC key built from the templates in
 * encParams, and the registry's AEAD for that key decrypts the rest. Any failure leaves decrypt as
 * the original throwable.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Hybrid decryption: ECDH key agreement, HKDF key derivation and an AEAD data encapsulation. */
public final class EciesDecrypter implements HybridDecryptPrimitive {
  /**
   * Passed as the associated data to the final AEAD decrypt.
   */
  public static final byte[] EMPTY_INFO = new byte[0];
  public final ECPrivateKey privateKey;
  public final EcPrivateKeyHolder agreementKey;
  /**
   * If this is null or empty, the HKDF extract step keys the MAC with zero bytes of the MAC's
   * length.
   */
  public final byte[] salt;
  public final String macAlgorithm;
  /**
   * A value of 1 means a 0x04 prefix plus x and y, 3 means x and y with no prefix, and every other
   * value means a prefix byte plus x only.
   */
  public final int pointFormat;
  /**
   * Supplies the derived key length, the DEM key type and the key templates that the derived bytes
   * are written into.
   */
  public final AeadDemKeyParams encParams;

  public EciesDecrypter(
      ECPrivateKey privateKey, byte[] salt, String macAlgorithm,
      int pointFormat, AeadDemKeyParams encParams)  {
    this.privateKey = privateKey;
    this.agreementKey = new EcPrivateKeyHolder(privateKey);
    this.salt = salt;
    this.macAlgorithm = macAlgorithm;
    this.pointFormat = pointFormat;
    this.encParams = encParams;
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] contextInfo) {
    try {
      // Size of the encoded ephemeral public key at the start of the ciphertext.
      EllipticCurve curve = privateKey.getParams().getCurve();
      // The bytes needed for one coordinate are the bit length of the modulus minus one, rounded
      // up to whole bytes. If getModulus returns a 256-bit value, this is (256 + 7) / 8 = 32,
      // giving headers of 65, 64 or 33 bytes for format 1, format 3 and any other format.
      int elementSize = (ApiErrors.getModulus(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
      int headerSize;
      switch (pointFormat) {
        case 1: //uncompressed
          headerSize = 1 + elementSize * 2;
          break;
        case 3: //coordinates without prefix byte
          headerSize = elementSize * 2;
          break;
        default: //compressed
          headerSize = 1 + elementSize;
          break;
      }
      // The input is rejected before copying, so a short ciphertext can't yield a truncated
      // header.
      if (ciphertext.length < headerSize) {
        throw new GeneralSecurityException("ciphertext too short");
      }
      byte[] header = Arrays.copyOfRange(ciphertext, 0, headerSize);
      int keySize = encParams.keySize;

      // Decode the ephemeral public point.
      ECParameterSpec params = agreementKey.privateKey.getParams();
      EllipticCurve keyCurve = params.getCurve();
      int fieldSize = (ApiErrors.getModulus(keyCurve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
      ECPoint point;
      if (pointFormat == 1) {
        if (header.length != fieldSize + fieldSize + 1) {
          throw new GeneralSecurityException("invalid point size");
        }
        // An uncompressed point must start with byte 4; x and y then follow as unsigned big-endian
        // numbers of fieldSize bytes each.
        if (header[0] != 4) {
          throw new GeneralSecurityException("invalid point format");
        }
        int yStart = fieldSize + 1;
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(header, 1, yStart));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(header, yStart, header.length));
        point = new ECPoint(x, y);
        ApiErrors.checkPointOnCurve(point, keyCurve);
      } else if (pointFormat == 3) {
        if (header.length != fieldSize + fieldSize) {
          throw new GeneralSecurityException("invalid point size");
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(header, 0, fieldSize));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(header, fieldSize, header.length));
        point = new ECPoint(x, y);
        ApiErrors.checkPointOnCurve(point, keyCurve);
      } else {
        BigInteger modulus = ApiErrors.getModulus(keyCurve);
        if (header.length != fieldSize + 1) {
          throw new GeneralSecurityException("compressed point has wrong length");
        }
        boolean lsb;
        // The prefix gives y's parity: 2 passes lsb false and 3 passes true to getY, which
        // recovers y from x on the curve; any other prefix is rejected.
        if (header[0] == 2) {
          lsb = false;
        } else {
          if (header[0] != 3) {
            throw new GeneralSecurityException("invalid format");
          }
          lsb = true;
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(header, 1, header.length));
        // x must be below the modulus to be a field element.
        if (x.signum() == -1 || x.compareTo(modulus) >= 0) {
          throw new GeneralSecurityException("x is out of range");
        }
        BigInteger y = ApiErrors.getY(x, lsb, keyCurve);
        point = new ECPoint(x, y);
      }
      // Turns the decoded point into a public key with the own key's domain parameters.
      ECPublicKey publicKey = (ECPublicKey) ((KeyFactory) CryptoProviders.KEY_FACTORY.getInstance("EC"))
          .generatePublic(new ECPublicKeySpec(point, params));

      // Obtain the shared secret.
      ECPrivateKey ownKey = agreementKey.privateKey;
      try {
        ECParameterSpec publicParams = publicKey.getParams();
        ECParameterSpec privateParams = ownKey.getParams();
        // The peer key must share curve, generator, order and cofactor with the own key; runtime
        // errors from reading these parameters are rethrown as GeneralSecurityException.
        if (!publicParams.getCurve().equals(privateParams.getCurve())
            || !publicParams.getGenerator().equals(privateParams.getGenerator())
            || !publicParams.getOrder().equals(privateParams.getOrder())
            || publicParams.getCofactor() != privateParams.getCofactor()) {
          throw new GeneralSecurityException("invalid public key spec");
        }
      } catch (IllegalArgumentException | NullPointerException e) {
        throw new GeneralSecurityException(e.toString());
      }
      ECPoint w = publicKey.getW();
      // The point is rechecked on the own curve before it is rebuilt into the key handed to ECDH.
      ApiErrors.checkPointOnCurve(w, ownKey.getParams().getCurve());
      ECParameterSpec ownParams = ownKey.getParams();
      PublicKey peerKey = ((KeyFactory) CryptoProviders.KEY_FACTORY.getInstance("EC"))
          .generatePublic(new ECPublicKeySpec(w, ownParams));
      KeyAgreement agreement = (KeyAgreement) CryptoProviders.KEY_AGREEMENT.getInstance("ECDH");
      agreement.init(ownKey);
      byte[] sharedSecret;
      try {
        agreement.doPhase(peerKey, true);
        sharedSecret = agreement.generateSecret();
        EllipticCurve secretCurve = ownKey.getParams().getCurve();
        // The ECDH secret is read as an unsigned number and must be below the modulus.
        BigInteger secretX = new BigInteger(1, sharedSecret);
        if (secretX.signum() == -1 || secretX.compareTo(ApiErrors.getModulus(secretCurve)) >= 0) {
          throw new GeneralSecurityException("shared secret is out of range");
        }
        // Fails if the secret is not the x coordinate of a point on the curve.
        ApiErrors.getY(secretX, true, secretCurve);
      } catch (IllegalStateException e) {
        throw new GeneralSecurityException(e.toString());
      }

      // Derive the symmetric key with HKDF over header || shared secret.
      byte[] inputKeyMaterial = ApiErrors.concat(new byte[][] {header, sharedSecret});
      Mac mac = (Mac) CryptoProviders.MAC.getInstance(macAlgorithm);
      // HKDF expand can produce at most 255 MAC blocks, so with a 32-byte MAC keySize may be up to
      // 8160; this also keeps the one-byte counter from wrapping.
      if (keySize > mac.getMacLength() * 255) {
        throw new GeneralSecurityException("size too large");
      }
      // In the extract step, the pseudo-random key is the MAC of the input keying material under
      // the salt.
      mac.init(salt != null && salt.length != 0 ? new SecretKeySpec(salt, macAlgorithm)
          : new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
      byte[] pseudoRandomKey = mac.doFinal(inputKeyMaterial);
      byte[] symmetricKey = new byte[keySize];
      mac.init(new SecretKeySpec(pseudoRandomKey, macAlgorithm));
      byte[] block = new byte[0];
      int pos = 0;
      int counter = 1;
      // In the expand step, each block is the MAC of the previous block, contextInfo and the
      // counter, starting from an empty block and counter 1. With keySize 64 and a 32-byte MAC,
      // the first block fills bytes 0 to 31, the second reaches 64 and breaks the loop, and the
      // final copy writes its 32 bytes at 32. With keySize 20, the first block breaks at once and
      // only 20 of its bytes are copied.
      while (true) {
        mac.update(block);
        mac.update(contextInfo);
        mac.update((byte) counter);
        block = mac.doFinal();
        int next = pos + block.length;
        if (next >= keySize) {
          break;
        }
        System.arraycopy(block, 0, symmetricKey, pos, block.length);
        counter++;
        pos = next;
      }
      System.arraycopy(block, 0, symmetricKey, pos, keySize - pos);

      // Build the data encapsulation key.
      if (keySize != encParams.keySize) {
        throw new GeneralSecurityException("Symmetric key has incorrect length");
      }
      GeneratedMessage demKey;
      // For GCM, the template gcmKey is copied and its key value is set to the first keySize
      // derived bytes.
      if (encParams.keyType.equals(DemKeyTypes.GCM_TYPE)) {
        MessageBuilder5 builder = (GcmDemKeyBuilder) GcmDemKey.DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(encParams.gcmKey);
        ByteString2 keyValue = ByteString2.copyFrom(symmetricKey, 0, encParams.keySize);
        // When isBuilt is set, makeMutableCopy runs and the flag is cleared before the field is
        // written; the same guard precedes every later write to a builder's message.
        if (builder.isBuilt) {
          builder.makeMutableCopy();
          builder.isBuilt = false;
        }
        ((GcmDemKey) builder.message).keyValue = keyValue;
        demKey = (GcmDemKey) builder.build();
      } else {
        if (!encParams.keyType.equals(DemKeyTypes.CTR_HMAC_TYPE)) {
          throw new GeneralSecurityException("unknown DEM key type");
        }
        // The derived bytes are split: the first ctrAesKeySize go to the CTR key and the rest up
        // to keySize go to the MAC key, so ctrAesKeySize 16 with keySize 48 gives 16 and 32 bytes.
        byte[] ctrKeyBytes = Arrays.copyOfRange(symmetricKey, 0, encParams.ctrAesKeySize);
        byte[] macKeyBytes = Arrays.copyOfRange(symmetricKey, encParams.ctrAesKeySize, encParams.keySize);
        MessageBuilder5 ctrBuilder = (CtrKeyBuilder) CtrKey.DEFAULT_INSTANCE.toBuilder();
        ctrBuilder.mergeFrom(encParams.ctrKey.getCtrKey());
        ByteString2 ctrValue = ByteString2.copyFrom(ctrKeyBytes);
        if (ctrBuilder.isBuilt) {
          ctrBuilder.makeMutableCopy();
          ctrBuilder.isBuilt = false;
        }
        ((CtrKey) ctrBuilder.message).keyValue = ctrValue;
        CtrKey ctrKey = (CtrKey) ctrBuilder.build();
        MessageBuilder5 macBuilder = (MacKeyBuilder) MacKey.DEFAULT_INSTANCE.toBuilder();
        macBuilder.mergeFrom(encParams.ctrKey.getMacKey());
        ByteString2 macValue = ByteString2.copyFrom(macKeyBytes);
        if (macBuilder.isBuilt) {
          macBuilder.makeMutableCopy();
          macBuilder.isBuilt = false;
        }
        ((MacKey) macBuilder.message).keyValue = macValue;
        MacKey macKey = (MacKey) macBuilder.build();
        MessageBuilder5 combinedBuilder = (CtrMacDemKeyBuilder) CtrMacDemKey.DEFAULT_INSTANCE.toBuilder();
        // The combined key takes its version from the CTR template.
        int version = encParams.ctrKey.version;
        if (combinedBuilder.isBuilt) {
          combinedBuilder.makeMutableCopy();
          combinedBuilder.isBuilt = false;
        }
        ((CtrMacDemKey) combinedBuilder.message).version = version;
        if (combinedBuilder.isBuilt) {
          combinedBuilder.makeMutableCopy();
          combinedBuilder.isBuilt = false;
        }
        ((CtrMacDemKey) combinedBuilder.message).ctrKey = ctrKey;
        if (combinedBuilder.isBuilt) {
          combinedBuilder.makeMutableCopy();
          combinedBuilder.isBuilt = false;
        }
        ((CtrMacDemKey) combinedBuilder.message).macKey = macKey;
        demKey = (CtrMacDemKey) combinedBuilder.build();
      }
      // The registry maps the DEM key type and key to an AEAD, which decrypts the bytes after the
      // header.
      return ((AeadPrimitive) KeyManagerRegistry.getPrimitive(encParams.keyType, demKey, AeadPrimitive.class))
          .decrypt(Arrays.copyOfRange(ciphertext, headerSize, ciphertext.length), EMPTY_INFO);
    } catch (Throwable thrown) {
      // The original throwable leaves unchanged, checked exceptions included, even though decrypt
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable passes the compiler; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
