package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Static helpers of the protobuf messages, the crypto code and the auth client: argument checks
 * and formatting, byte arrays, Poly1305, elliptic curves, auth server errors and JSON requests.
 * Each group says what its callers use it for.
 */
public final class ApiErrors {
    private ApiErrors() {
    }

    // The operations of the generated messages; the ordinal switch maps load them before filling
    // their tables.

    public static MessageMethod[] values() {
        return MessageMethod.values();
    }

    public static MessageMethod[] loadValues() {
        return MessageMethod.values();
    }

    public static MessageMethod[] ensureInitialized() {
        return MessageMethod.values();
    }

    public static MessageMethod[] enumValues() {
        return MessageMethod.values();
    }

    public static MessageMethod[] codeValues() {
        return MessageMethod.values();
    }

    public static MessageMethod[] allValues() {
        return MessageMethod.values();
    }

    // Argument checks of the RPC and splitter classes.

    public static void checkArgument(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Fills each %s of the template with the next argument, in order. */
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = template.indexOf("%s", from);
            if (at < 0) {
                break;
            }
            sb.append(template, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(template.substring(from)).toString();
    }

    /** Starts a "Name{key=value, ...}" description of the given object. */
    public static StringDescriber toStringHelper(Object self) {
        return new StringDescriber(self.getClass().getSimpleName());
    }

    // Byte arrays.

    /** Compares in time that does not depend on where the arrays differ. */
    public static boolean bytesEqual(byte[] x, byte[] y) {
        return x != null && y != null && MessageDigest.isEqual(x, y);
    }

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, pos, chunk.length);
            pos += chunk.length;
        }
        return result;
    }

    /** Lower-case hexadecimal, two digits a byte. */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    // Poly1305 (RFC 8439): the key's first half, clamped, is the multiplier r and its second half is
    // added at the end; each 16-byte block, with a 1 byte appended, is added and multiplied by r
    // modulo 2^130 - 5.

    private static final BigInteger P1305 = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] be = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            be[length - i] = bytes[offset + i];
        }
        return new BigInteger(be);
    }

    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        byte[] rBytes = java.util.Arrays.copyOf(key, 16);
        rBytes[3] &= 15;
        rBytes[7] &= 15;
        rBytes[11] &= 15;
        rBytes[15] &= 15;
        rBytes[4] &= (byte) 252;
        rBytes[8] &= (byte) 252;
        rBytes[12] &= (byte) 252;
        BigInteger r = littleEndian(rBytes, 0, 16);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            BigInteger block = littleEndian(data, i, n).setBit(8 * n);
            acc = acc.add(block).multiply(r).mod(P1305);
        }
        byte[] tagBe = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < tagBe.length; i++) {
            tag[i] = tagBe[tagBe.length - 1 - i];
        }
        return tag;
    }

    // Elliptic curves over prime fields.

    public static BigInteger getModulus(EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        if (field instanceof ECFieldFp) {
            return ((ECFieldFp) field).getP();
        }
        throw new GeneralSecurityException("Only curves over prime order fields are supported");
    }

    /** y^2 = x^3 + a x + b, modulo p. */
    private static BigInteger rightHandSide(BigInteger x, EllipticCurve curve, BigInteger p) {
        return x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
    }

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = getModulus(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(p) >= 0 || y.signum() == -1 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point is out of range");
        }
        if (!y.multiply(y).mod(p).equals(rightHandSide(x, curve, p))) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    /** The y of the curve point with x whose lowest bit is lsb. */
    public static BigInteger getY(BigInteger x, boolean lsb, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = getModulus(curve);
        BigInteger rhs = rightHandSide(x, curve, p);
        if (!p.testBit(0) || !p.testBit(1)) {
            throw new GeneralSecurityException("only moduli that are 3 modulo 4 are supported");
        }
        // For p = 3 mod 4, a square root of rhs is rhs^((p + 1) / 4).
        BigInteger y = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new GeneralSecurityException("Could not find a modular square root");
        }
        if (lsb != y.testBit(0)) {
            y = p.subtract(y).mod(p);
        }
        return y;
    }

    /**
     * Turns an auth server error message ("CODE" or "CODE : detail") into a Status with the
     * matching auth status code, or an internal error for an unknown code.
     */
    public static com.google.android.gms.common.api.Status toStatus(String message) {
        if (android.text.TextUtils.isEmpty(message)) {
            return new com.google.android.gms.common.api.Status(17499);
        }
        String[] parts = message.split(":", 2);
        String code = parts[0].trim();
        String detail = parts.length > 1 ? parts[1].trim() : null;
        int statusCode;
        switch (code) {
            case "INVALID_EMAIL": statusCode = 17008; break;
            case "EMAIL_EXISTS": statusCode = 17007; break;
            case "EMAIL_NOT_FOUND": case "USER_NOT_FOUND": statusCode = 17011; break;
            case "INVALID_PASSWORD": statusCode = 17009; break;
            case "USER_DISABLED": statusCode = 17005; break;
            case "WEAK_PASSWORD": statusCode = 17026; break;
            case "TOKEN_EXPIRED": case "CREDENTIAL_TOO_OLD_LOGIN_AGAIN": statusCode = 17014; break;
            case "INVALID_ID_TOKEN": case "USER_TOKEN_EXPIRED": statusCode = 17017; break;
            case "INVALID_CODE": statusCode = 17044; break;
            case "INVALID_SESSION_INFO": statusCode = 17046; break;
            case "TOO_MANY_ATTEMPTS_TRY_LATER": statusCode = 17010; break;
            case "OPERATION_NOT_ALLOWED": statusCode = 17006; break;
            default: statusCode = 17499; break;
        }
        return new com.google.android.gms.common.api.Status(statusCode, detail != null ? detail : code);
    }

    /** The error thrown when a server reply can't be read as the JSON that was expected. */
    public static ConfigException toConfigException(Exception e, String type, String json) {
        String message = "Failed to parse " + json + " for string [" + type + "] with exception: " + e.getMessage();
        android.util.Log.e(type, message);
        return new ConfigException(message, e);
    }

    /** The lifetime in seconds of a JWT id token (exp less iat), or an hour if it can't be read. */
    public static long parseExpiry(String token) {
        try {
            String[] parts = token.split("\\.", -1);
            byte[] payload = android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
            JwtToken jwt = JwtToken.parse(new String(payload, "UTF-8"));
            return jwt.expiresAt.longValue() - jwt.issuedAt.longValue();
        } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
            return 3600L;
        }
    }

    /**
     * Posts the request's JSON to the URL on a background thread. A 200 reply is parsed into the
     * response type and passed to onSuccess; any other reply passes the server's error message
     * (or the failure) to onFailure.
     */
    public static void postJson(final String url, final JsonSerializable request, final ResultCallback3 callback,
            final java.lang.reflect.Type responseType, final RequestSettings settings) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                java.net.HttpURLConnection connection = null;
                try {
                    connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    connection.setConnectTimeout(settings.timeoutMillis);
                    connection.setReadTimeout(settings.timeoutMillis);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    if (settings.languageCode != null) {
                        connection.setRequestProperty("X-Firebase-Locale", settings.languageCode);
                    }
                    byte[] body = request.toJson().getBytes("UTF-8");
                    try (java.io.OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    int code = connection.getResponseCode();
                    java.io.InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream();
                    StringBuilder reply = new StringBuilder();
                    try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(in, "UTF-8"))) {
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            reply.append(line);
                        }
                    }
                    if (code == 200) {
                        callback.onSuccess(JsonResponseParser.parseResponse(reply.toString(), responseType));
                    } else {
                        callback.onFailure((String) JsonResponseParser.parseResponse(reply.toString(), String.class));
                    }
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
    /**
     * The verify-assertion request for a sign-in or reauthentication with a credential: tokens are
     * wanted back, and the account's id token is filled in once it is known. No provider data is
     * taken from the credential; the tenant is kept in the request's last string field.
     */
    public static ContainerPayload buildAssertionRequest(com.google.firebase.auth.AuthCredential credential, String tenantId) {
        checkNotNull(credential, "credential cannot be null");
        return new ContainerPayload(null, null, null, null, null, null, null, null, false, true, null, null, null, null, false, tenantId);
    }
}
