package unnamed;

/** A Data Matrix encoder that encodes from the state's position on. */
public interface Base64Source {
    void decodeStream(DecoderState state);
}
