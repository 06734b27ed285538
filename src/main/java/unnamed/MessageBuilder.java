package unnamed;

public final class MessageBuilder extends MessageBuilder5 implements ProtoMarker {
    public MessageBuilder() {
        super(MeasurementEvent.DEFAULT_INSTANCE);
    }
    public MessageBuilder(BuilderToken marker) {
        this();
    }
    public final MessageBuilder setName(String name) {
        // Each setter runs makeMutableCopy() and clears isBuilt before writing to message. Every
        // mutation after the first skips makeMutableCopy().
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        MeasurementEvent.setName((MeasurementEvent) this.message, name);
        return this;
    }

    public final MessageBuilder addAllValues(Iterable values) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        MeasurementEvent message = (MeasurementEvent) this.message;
        FieldList list = message.values;
        // values is replaced with a mutable copy whenever list.isModifiable() is false, before any
        // values are added.
        if (!list.isModifiable()) {
            message.values = LiteMessageBase.mutableCopy(list);
        }
        RepeatedFields.addAll(values, message.values);
        return this;
    }

    public final MessageBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        MeasurementEvent message = (MeasurementEvent) this.message;
        // The value is recorded together with bit 4 of presentFields; setLatency uses bit 16.
        message.presentFields |= 4;
        message.timestamp = timestamp;
        return this;
    }
    public final MessageBuilder setTag(String tag) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        MeasurementEvent.setTag((MeasurementEvent) this.message, tag);
        return this;
    }

    public final MessageBuilder setLatency(double latency) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        MeasurementEvent message = (MeasurementEvent) this.message;
        message.presentFields |= 16;
        message.latency = latency;
        return this;
    }
}
