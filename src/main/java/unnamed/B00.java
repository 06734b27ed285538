package unnamed;

/**
 * A measurement event message: name, timestamp, tag, latency and repeated values. Bits of zzc
 * tell which single fields are set (1 name, 4 timestamp, 8 tag, 16 latency).
 *
 * Its fields are not described in its message info, so schema operations (copy, merge, wire
 * form) see an empty message; MessageBuilder writes the fields directly.
 */
public final class B00 extends GeneratedMessage implements ProtoMarker {
    public static final B00 zzj;

    public int zzc;
    public String zzd = "";
    public long zzf;
    public String zzg = "";
    public double zzh;
    public FieldList zzi = new FieldList(0, false);

    public static void a(B00 message, String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        message.zzc |= 1;
        message.zzd = name;
    }

    public static void b(B00 message, String tag) {
        if (tag == null) {
            throw new NullPointerException();
        }
        message.zzc |= 8;
        message.zzg = tag;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(zzj, "\0\0", null);
            case 3:
                return new B00();
            case 4:
                return new MessageBuilder();
            case 5:
                return zzj;
            default:
                return null;
        }
    }

    static {
        zzj = new B00();
        GeneratedMessage.defaultInstances.put(B00.class, zzj);
    }
}
