/*
 * Protocol message holding a status enum as its number plus optional payload and metadata
 * submessages. Getters never return null: an unset submessage yields that type's default instance
 * and an unknown status number yields UNRECOGNIZED. The static setters are the way to change
 * fields, and dynamicMethod answers the message runtime's requests for the default instance, a
 * builder, a new instance or message info.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessage implements ProtoMarker {
    public static final RecordMessage defaultInstance;
    public int statusCode;
    public RecordPayload payload;
    public RecordMetadata metadata;

    /**
     * Stores the enum's number; a null status throws NullPointerException and UNRECOGNIZED is
     * rejected because it has no number.
     */
    public static void setStatus(RecordMessage self, RecordStatus status) {
        if (status == null) {
            throw null;
        }
        if (status == RecordStatus.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        self.statusCode = status.number;
    }

    public final RecordMetadata getMetadata() {
        RecordMetadata instance = this.metadata;
        instance = instance == null ? RecordMetadata.defaultInstance : instance;
        return instance;
    }

    public final RecordPayload getPayload() {
        RecordPayload instance = this.payload;
        instance = instance == null ? RecordPayload.DEFAULT_INSTANCE : instance;
        return instance;
    }

    @Override
    public final Object dynamicMethod(int operationType, Object arg1, Object arg2) {
        // operationType is shifted down by one, so e.g. 1 maps to case 0 and returns 1, 6 maps to
        // case 5 and returns the default instance, and 2 or any unlisted value returns null.
        switch (operationType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] tagNames = {"", "", ""};
                RecordMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", tagNames);
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void setPayload(RecordMessage self, RecordPayload payload) {
        // getClass() throws NullPointerException on a null argument before the field is touched.
        payload.getClass();
        self.payload = payload;
    }

    public static void setMetadata(RecordMessage self, RecordMetadata metadata) {
        metadata.getClass();
        self.metadata = metadata;
    }

    public final RecordStatus getStatus() {
        RecordStatus status = RecordStatus.forNumber(this.statusCode);
        status = status == null ? RecordStatus.UNRECOGNIZED : status;
        return status;
    }

    static {
        // The default instance is registered in the shared map when the class loads, so lookups by
        // class find it.
        RecordMessage instance = new RecordMessage();
        defaultInstance = instance;
        GeneratedMessage.defaultInstances.put(RecordMessage.class, instance);
    }
}
