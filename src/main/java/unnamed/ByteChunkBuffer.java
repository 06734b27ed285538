/*
 * Collects written byte arrays as they are and joins them into one ByteData on demand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ByteChunkBuffer implements ByteSink {
   public int size = 0;
   public List chunks = new ArrayList();

   @Override
   public ByteData toBuffer() {
      // size is the running total kept by write, so the array fits exactly; e.g. chunks of 3 and 5
      // bytes give 8, copied at offsets 0 and 3.
      byte[] buffer = new byte[this.size];
      int offset = 0;

      for(int index = 0; index < this.chunks.size(); ++index) {
         byte[] chunk = (byte[])this.chunks.get(index);
         System.arraycopy(chunk, 0, buffer, offset, chunk.length);
         offset += chunk.length;
      }

      return new ByteData(buffer);
   }

   @Override
   public boolean write(byte[] chunk) {
      // The list keeps a reference to the array, so changes to it before toBuffer are included.
      this.chunks.add(chunk);
      this.size += chunk.length;
      return true;
   }
}
