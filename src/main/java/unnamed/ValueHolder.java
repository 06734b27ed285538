package unnamed;

public final class ValueHolder {
  public final EventSource source;
  public Object value;
  public long timestamp;
  public int index;

  public ValueHolder(EventSource source) {
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
  }
}
