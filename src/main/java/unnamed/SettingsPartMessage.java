/*
 * A generated message with a version, key parameters and a key size. It registers one default
 * instance at class load and answers the generic code's requests through dynamicMethod.
 */
package unnamed;

/** The HMAC part of an AES-CTR-HMAC AEAD key format. */
public final class SettingsPartMessage extends GeneratedMessage implements ProtoMarker {
    public static final SettingsPartMessage DEFAULT_INSTANCE = new SettingsPartMessage();
    public int version;
    public KeyParamsMessage params;
    public int keySize;

    static {
        // Puts the shared default instance into the inherited defaultInstances map under this
        // class.
        defaultInstances.put(SettingsPartMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new SettingsPartMessage();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
