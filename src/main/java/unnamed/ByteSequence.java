package unnamed;

/** A byte string held in one flat piece. */
public abstract class ByteSequence extends ByteString2 {
}
