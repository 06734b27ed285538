/*
 * Receives a response's request id, code, error, body and headers.
 */
package unnamed;

import java.util.Map;

public interface EventLogCallback {
    public void onResponse(String requestId, int code, Throwable error, byte[] body, Map headers);
}
