package unnamed;

/** Marks the constructor of an updater as meant for the updater classes alone; always null. */
public final class UpdaterMarker {
}
