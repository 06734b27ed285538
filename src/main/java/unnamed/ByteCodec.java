/*
 * Maps the length bytes of data starting at offset to a resulting byte array.
 */
package unnamed;

public interface ByteCodec
{

	byte[] transform(byte data[], int offset, int length);

}
