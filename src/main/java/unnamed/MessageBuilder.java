package unnamed;

public final class MessageBuilder extends r30 implements i40 {
    public MessageBuilder() {
        super(B00.zzj);
    }
    public MessageBuilder(Q00 marker) {
        this();
    }
    public final MessageBuilder setName(String name) {
        // Each setter runs h() and clears f before writing to e. Every mutation after the first
        // skips h().
        if (f) {
            h();
            f = false;
        }
        B00.a((B00) e, name);
        return this;
    }

    public final MessageBuilder addAllValues(Iterable values) {
        if (f) {
            h();
            f = false;
        }
        B00 message = (B00) e;
        E30 list = message.zzi;
        // zzi is replaced with w30.a(list) whenever list.a() is false, before any values are
        // added.
        if (!list.a()) {
            message.zzi = w30.a(list);
        }
        E20.a(values, message.zzi);
        return this;
    }

    public final MessageBuilder setTimestamp(long timestamp) {
        if (f) {
            h();
            f = false;
        }
        B00 message = (B00) e;
        // The value is recorded together with bit 4 of zzc; setLatency uses bit 16.
        message.zzc |= 4;
        message.zzf = timestamp;
        return this;
    }
    public final MessageBuilder setTag(String tag) {
        if (f) {
            h();
            f = false;
        }
        B00.b((B00) e, tag);
        return this;
    }

    public final MessageBuilder setLatency(double latency) {
        if (f) {
            h();
            f = false;
        }
        B00 message = (B00) e;
        message.zzc |= 16;
        message.zzh = latency;
        return this;
    }
}
