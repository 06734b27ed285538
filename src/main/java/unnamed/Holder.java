package unnamed;

/** An object whose run state an {@link FieldUpdater} sets and swaps atomically. */
public class Holder {
    public volatile int state;
}
