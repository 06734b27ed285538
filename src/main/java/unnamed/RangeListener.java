/*
 * Listener that receives a range as two long bounds, from and to.
 */
package unnamed;

public interface RangeListener extends BaseListener {
   void onRange(long from, long to);
}
