package unnamed;

/** Reads the fields of a message one at a time, as the unknown-field parser needs them. */
public interface MessageReader {
    /** The tag of the current field. */
    int b();

    /** The field number of the current field, or Integer.MAX_VALUE at the end. */
    int j();

    /** Reads a varint field as a long. */
    long q();

    /** Reads a fixed 64-bit field. */
    long d();

    /** Reads a fixed 32-bit field. */
    int h();

    /** Reads a length-delimited field as bytes. */
    FieldInfo l();
}
