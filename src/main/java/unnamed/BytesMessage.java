/*
 * Message type with one byte-string value and an int bit field, using a shared default instance
 * that is registered at class load and a dynamicMethod switch that answers the runtime's requests.
 */
package unnamed;

public final class BytesMessage extends GeneratedMessage
        implements ProtoMarker {
    public BytesMessage() {
        value = ByteString2.EMPTY;
    }

    public int bitField0;
    public ByteString2 value;
    public int zzb;

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // The code is shifted down by one, so 1 returns the flag 1, 3 schema info, 4 a new
        // instance, 5 a builder, 6 the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", "" });
            case 3:
                return new BytesMessage();
            case 4:
                return new BytesMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final BytesMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BytesMessage();
        GeneratedMessage.defaultInstanceMap.put(BytesMessage.class, DEFAULT_INSTANCE);
    }

    public static void setValue(BytesMessage instance, ByteString2 value) {
        // getClass throws NullPointerException on a null value before anything is stored.
        value.getClass();
        instance.value = value;
    }
}
