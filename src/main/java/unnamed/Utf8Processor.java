package unnamed;

/** Validates, encodes and decodes UTF-8; a partial validation returns 0 when complete, -1 when malformed, else the state to continue from. */
public abstract class Utf8Processor {
    public abstract int partialValidate(int state, byte[] bytes, int index, int limit);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws ErrorMessages;

    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        return partialValidate(state, bytes, index, limit);
    }
}
