/*
 * Runnable that carries one upload's outcome: the constructor keeps the app id, status code,
 * error, body and headers, and run passes them unchanged to the callback on whichever thread or
 * executor runs it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Hands an upload's outcome to its callback.
 */
public final class ResponseDelivery implements Runnable {
    public final String appId;
    public final EventLogCallback callback;
    public final int code;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public ResponseDelivery(String appId, EventLogCallback callback, int code, Throwable error, byte[] body, Map<String, List<String>> headers, Object unused) {
        this.appId = appId;
        this.callback = callback;
        this.code = code;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        callback.onResponse(appId, code, error, body, headers);
    }
}
