package unnamed;

public final class MessageBuilder extends MessageBuilder5 implements ProtoMarker {
    public MessageBuilder() {
        super(B00.zzj);
    }
    public MessageBuilder(Q00 marker) {
        this();
    }
    public final MessageBuilder setName(String name) {
        // Each setter runs makeMutableCopy() and clears isBuilt before writing to message. Every
        // mutation after the first skips makeMutableCopy().
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        B00.a((B00) this.message, name);
        return this;
    }

    public final MessageBuilder addAllValues(Iterable values) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        B00 message = (B00) this.message;
        FieldList list = message.zzi;
        // zzi is replaced with a mutable copy whenever list.isModifiable() is false, before any
        // values are added.
        if (!list.isModifiable()) {
            message.zzi = LiteMessageBase.mutableCopy(list);
        }
        E20.a(values, message.zzi);
        return this;
    }

    public final MessageBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        B00 message = (B00) this.message;
        // The value is recorded together with bit 4 of zzc; setLatency uses bit 16.
        message.zzc |= 4;
        message.zzf = timestamp;
        return this;
    }
    public final MessageBuilder setTag(String tag) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        B00.b((B00) this.message, tag);
        return this;
    }

    public final MessageBuilder setLatency(double latency) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        B00 message = (B00) this.message;
        message.zzc |= 16;
        message.zzh = latency;
        return this;
    }
}
