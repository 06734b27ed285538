/*
 * Declares four abstract hooks that a subclass must implement: connection, completion with a
 * request and result source, an integer error code, and a result.
 */
package unnamed;

public abstract class AbstractCallback {
    public abstract void onConnected();

    public abstract void onDone(ConnectionRequest request, ResultTaskSource source);

    public abstract void onError(int result);

    public abstract void onResult(Object output);
}
