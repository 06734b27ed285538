package unnamed;

/** Constants shared by the coded input readers. */
public final class ProtoConstants {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
