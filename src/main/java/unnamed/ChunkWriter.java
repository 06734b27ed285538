/*
 * Abstract sink that takes a slice of a byte array, given by offset and length.
 */
package unnamed;

public abstract class ChunkWriter
{

    public ChunkWriter()
    {
    }

    public abstract void write(byte data[], int offset, int length);
}
