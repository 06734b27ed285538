package unnamed;

/** The state a route task is made from. */
public interface TaskState {
}
