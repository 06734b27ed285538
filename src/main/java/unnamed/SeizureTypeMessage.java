/*
 * Generated message holding a name string, an int enum field and unknown-field bytes. The static
 * setType turns a SeizureType into its number before storing it, and getType turns the stored
 * number back into a SeizureType. A default instance is registered by class at load time, and
 * dynamicMethod hands out the initialization flag, message info, new instances, builders and the
 * default instance by operation code.
 */
package unnamed;

public final class SeizureTypeMessage extends GeneratedMessage implements ProtoMarker {
    public static final SeizureTypeMessage DEFAULT_INSTANCE;
    public String name;
    public int type;
    public ByteString2 unknownFields;

    // field setter
    public static void setType(SeizureTypeMessage message, SeizureType seizureType) {
        // A null seizureType throws NullPointerException through throw null.
        if(seizureType == null) {
            throw null;
        }
        // UNRECOGNIZED has no number to store, so it is rejected rather than written into type.
        if (seizureType != SeizureType.UNRECOGNIZED) {
            message.type = seizureType.number;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    static {
        DEFAULT_INSTANCE = new SeizureTypeMessage();
        GeneratedMessage.defaultInstanceMap.put(SeizureTypeMessage.class, SeizureTypeMessage.DEFAULT_INSTANCE);
    }

    public SeizureTypeMessage() {
        super();
        this.name = "";
        this.unknownFields = ByteString2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int protoMethod, Object arg1, Object arg2) {
        // Codes are 1-based: code 1 returns 1 as a byte, code 2 null, code 3 message info, code 4
        // a new instance, code 5 a builder, code 6 the default instance, and anything else null.
        switch((protoMethod - 1)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(SeizureTypeMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SeizureTypeMessage();
            }
            case 4: {
                return new SeizureTypeMessageBuilder(null);
            }
            case 5: {
                return SeizureTypeMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    // field getter
    public final SeizureType getType() {
        // A stored number that forNumber does not know comes back as UNRECOGNIZED, while the raw
        // int stays in type.
        SeizureType result = SeizureType.forNumber(type);
        return result == null ? SeizureType.UNRECOGNIZED : result;
    }
}
