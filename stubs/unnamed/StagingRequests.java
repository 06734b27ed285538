/*
 * Stand-in for the social network's photo staging request (an upload of a photo to the network's
 * servers, answered with the address it is kept under). The service can't be had, so each request
 * answers its callback with an error, on the given executor.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;

public final class StagingRequests extends AsyncTask<Object, Object, Object> {
    public final TaskExecutor executor;
    public final Uri uri;
    public final StageCallback callback;

    public StagingRequests(TaskExecutor executor, Uri uri, StageCallback callback) {
        this.executor = executor;
        this.uri = uri;
        this.callback = callback;
    }

    public static StagingRequests newStagingRequest(TaskExecutor executor, Uri uri, StageCallback callback) {
        return new StagingRequests(executor, uri, callback);
    }

    public AsyncTask executeAsync() {
        return executeOnExecutor(executor.executor);
    }

    @Override
    protected Object doInBackground(Object... params) {
        callback.onCompleted(null, new DialogException("Photo staging is not available: " + uri));
        return null;
    }
}
