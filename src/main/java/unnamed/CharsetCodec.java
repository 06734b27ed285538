package unnamed;

/** A UTF-8 processor that works on plain arrays. */
public abstract class CharsetCodec extends Utf8Processor {
}
