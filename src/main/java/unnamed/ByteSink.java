package unnamed;

/** Takes byte chunks and hands them back as one buffer. */
public interface ByteSink {
    boolean write(byte[] chunk);

    ByteData toBuffer();
}
