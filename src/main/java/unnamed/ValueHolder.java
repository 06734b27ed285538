/*
 * Mutable holder tied to a required SharedRegistry; value, timestamp and index start as null, 0
 * and 0.
 */
package unnamed;

public final class ValueHolder {
  public final SharedRegistry source;
  public Object value;
  public long timestamp;
  public int index;

  public ValueHolder(SharedRegistry source) {
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
  }
}
