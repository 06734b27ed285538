/*
 * A message pairing an AES-CTR key with an HMAC key under a version number. getCtrKey and
 * getMacKey return the default instances when a part is unset, so reading an incomplete key yields
 * empty defaults rather than null. dynamicMethod answers the base class's numbered requests and
 * returns a CtrMacDemKeyBuilder for 5.
 */
package unnamed;

/** An AES-CTR-HMAC AEAD key: an AES-CTR key and an HMAC key. */
public final class CtrMacDemKey extends GeneratedMessage implements ProtoMarker {
    public static final CtrMacDemKey DEFAULT_INSTANCE = new CtrMacDemKey();
    public int version;
    public CtrKey ctrKey;
    public MacKey macKey;

    static {
        defaultInstances.put(CtrMacDemKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new CtrMacDemKey();
            case 5:
                return new CtrMacDemKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final CtrKey getCtrKey() {
        return ctrKey == null ? CtrKey.DEFAULT_INSTANCE : ctrKey;
    }

    public final MacKey getMacKey() {
        return macKey == null ? MacKey.DEFAULT_INSTANCE : macKey;
    }
}
