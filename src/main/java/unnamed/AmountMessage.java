/*
 * Holds a message with two int fields and answers the base class's generic per-method requests
 * through one switch. A shared default instance is built and registered in the static block when
 * the class loads.
 */
package unnamed;

public final class AmountMessage extends GeneratedMessage
        implements ProtoMarker {

    public int amount;
    public int count;
    public static final AmountMessage DEFAULT_INSTANCE;

    public AmountMessage() {
    }

    /**
     * Fills only the amount field from one int read; count keeps whatever value it had.
     */
    public static void setFromReader(AmountMessage message, ProtoReader reader) {
        message.amount = reader.readInt();
    }

    // dispatches on the requested method id
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Method ids are 1-based: id 1 lands on case 0 and returns byte 1, id 4 returns a fresh
        // instance, id 6 the shared default, and ids outside 1 to 6 give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AmountMessage();
            }
            case 4: {
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            }
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // The map in the base class is keyed by class, so the default instance can be found by
        // type.
        DEFAULT_INSTANCE = new AmountMessage();
        GeneratedMessage.defaultInstances.put(AmountMessage.class, DEFAULT_INSTANCE);
    }
}
