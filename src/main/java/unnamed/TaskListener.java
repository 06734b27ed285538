package unnamed;

/** Told when an executor task is done. */
public interface TaskListener {
}
