package unnamed;

/** Something started at most once, by a {@link DeferredStartRunnable}. */
public abstract class DeferredTarget {
    public boolean started;

    public abstract void onStart();

    public static void start(DeferredTarget target) {
        target.onStart();
    }
}
