package unnamed;

/** Sets and compares-and-sets the int run state of a {@link Holder}. */
public abstract class FieldUpdater {
    public FieldUpdater(UpdaterMarker marker) {
    }

    public abstract void set(Holder holder, int value);

    public abstract boolean compareAndSet(Holder holder, int expected, int update);
}
