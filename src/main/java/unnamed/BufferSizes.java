/*
 * Mutable pair of buffer sizes: 1024 to start and a 1048576-byte (1 MiB) maximum.
 */
package unnamed;

public final class BufferSizes {
   public int initialCapacity = 1024;
   public int maxSize = 1048576;
}
