package unnamed;

/** A registered decompressor and whether its name is advertised to the peer. */
public final class CodecEntry {
    public final StreamWrapper2 codec;
    public final boolean encoded;

    public CodecEntry(StreamWrapper2 codec, boolean encoded) {
        this.codec = codec;
        this.encoded = encoded;
    }
}
