package unnamed;

/** The owner of stored entries, with the decoder of their keys. */
public class EntrySource {
    public final KeyDecoder keyDecoder;

    public EntrySource(KeyDecoder keyDecoder) {
        this.keyDecoder = keyDecoder;
    }
}
