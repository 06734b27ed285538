/*
 * Runnable that performs one HTTP request on the client's worker thread and posts a
 * ResponseDelivery back through the client's scheduler. A request with a body sends it
 * gzip-compressed as a fixed-length stream. A request without a body only reads the response.
 * Every path posts exactly one ResponseDelivery: an IOException is posted with the error and
 * returns, any other Throwable is posted without a body and then rethrown, and success posts the
 * response bytes and headers.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.android.gms.common.internal.Preconditions;

public final class HttpPostTask
    implements Runnable
{

    public final NetworkClient client;
    public final EventLogCallback callback;
    public final byte body[];
    public final Map headers;
    public final String appId;
    public final URL url;

    @Override
    public final void run()
    {
        // Run must happen on the client's worker thread; the check comes before any network work.
        client.checkOnWorkerThread();
        OutputStream stream = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte response[];
        try
        {
            connection = client.openConnection(url);
            // Headers are optional; each key and value is cast to String, so other types fail with
            // ClassCastException.
            if (headers != null)
            {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
                {
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (body != null)
            {
                // The compressed size, not the raw size, is what gets logged and declared as the
                // stream length.
                byte compressed[] = NetworkClient.gzip(body);
                client.logger().verbose.log("Uploading data. size", Integer.valueOf(compressed.length));
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // The exact byte count is set before connect, so writing more or fewer bytes than
                // compressed.length is an error.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                stream = connection.getOutputStream();
                stream.write(compressed);
                stream.close();
                // a cleanly closed stream is not closed again on a later failure
                stream = null;
            }
            // These run in order, so a failure in readResponse still has the code and headers
            // filled in for the delivery.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            response = NetworkClient.readResponse(connection);
        }
        catch (IOException ioexception)
        {
            // The stream is non-null only if the failure came between opening the stream and
            // closing it cleanly.
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException closeError)
                {
                    client.logger().error.log("Error closing HTTP compressed POST connection output stream. appId", LogFormat.appId(appId), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            // responseCode is still 0 and responseHeaders still null when the failure came before
            // getResponseCode.
            client.scheduler().post(new ResponseDelivery(appId, callback, responseCode, ioexception, null, responseHeaders, null));
            return;
        }
        catch (Throwable throwable)
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException closeError)
                {
                    client.logger().error.log("Error closing HTTP compressed POST connection output stream. appId", LogFormat.appId(appId), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            client.scheduler().post(new ResponseDelivery(appId, callback, responseCode, null, null, responseHeaders, null));
            // After the delivery is posted, the Throwable still reaches whoever runs this task.
            throw throwable;
        }
        // Reached only on success; the connection is disconnected before the result is posted.
        connection.disconnect();
        client.scheduler().post(new ResponseDelivery(appId, callback, responseCode, null, response, responseHeaders, null));
    }

    /**
     * appId, url and callback must be non-null; body and headers may be null, in which case no
     * upload or no extra headers happen.
     */
    public HttpPostTask(NetworkClient networkclient, String appId, URL url, byte body[], Map headers, EventLogCallback callback)
    {
        client = networkclient;
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }
}
