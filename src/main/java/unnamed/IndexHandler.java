package unnamed;

/** Handles an action for one index. */
public interface IndexHandler {
    void handleIndex(int index);
}
