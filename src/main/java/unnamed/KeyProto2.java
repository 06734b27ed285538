/*
 * Message type holding a version, a nested key message and key-format bytes. It registers its
 * default instance in GeneratedMessage's map when the class loads. dynamicMethod answers numbered
 * requests from shared message code, and the static setters reject null through getClass before
 * storing.
 */
package unnamed;

public final class KeyProto2 extends GeneratedMessage implements ProtoMarker {
    public static final KeyProto2 DEFAULT_INSTANCE = new KeyProto2();
    public int version;
    public ConfigMessage4 key;
    public ByteString2 keyFormat = ByteString2.EMPTY;

    static {
        GeneratedMessage.defaultInstanceMap.put(KeyProto2.class, DEFAULT_INSTANCE);
    }

    public KeyProto2() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 a RawMessageInfo schema, 4 a new
        // empty message, 5 a builder, 6 the default instance, and any other code returns null.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        switch (i) {
            case 2: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new KeyProto2();
            }
            case 4: {
                return new ProtoBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final ConfigMessage4 getKey() {
        ConfigMessage4 keyDataProto = this.key;
        // An unset key reads as ConfigMessage4's default instance, not null.
        return keyDataProto == null ? ConfigMessage4.DEFAULT_INSTANCE : keyDataProto;
    }

    public static void setKeyFormat(KeyProto2 proto, ByteString2 byteString) {
        byteString.getClass();
        proto.keyFormat = byteString;
    }

    public static void setKey(KeyProto2 proto, ConfigMessage4 keyDataProto) {
        keyDataProto.getClass();
        proto.key = keyDataProto;
    }

}
