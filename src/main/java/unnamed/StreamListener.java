/*
 * Callback interface for a stream's lifecycle, with a separate method for closing, completion,
 * state codes, status codes, errors, metadata and individual records.
 */
package unnamed;

public interface StreamListener {

    public void close();

    public void onComplete();

    public void onStateChanged(int state);

    public void onStatusChanged(int status);

    public void handleError(StreamWrapper2 error);

    public void handleMetadata(StreamMetadata metadata);

    public void handleRecord(StreamRecord record);
}
