package unnamed;

/** Dispatches the event with the given code. */
public interface DispatchHandler {
    void dispatch(int code);
}
