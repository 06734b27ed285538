/*
 * Gives upload code its HTTP plumbing: a configured connection, gzip compression of a request body
 * and a full read of the response. An instance holds a scheduler and a logger, exposes both, and
 * forwards the worker-thread check to the scheduler. gzip and readResponse are static and need no
 * instance.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

/**
 * Uploads measurement data over HTTP from the worker thread.
 */
public class NetworkClient {
    public final MeasurementScheduler scheduler;
    public final MeasurementLogger logger;

    public NetworkClient(MeasurementScheduler scheduler, MeasurementLogger logger) {
        this.scheduler = scheduler;
        this.logger = logger;
    }

    public void checkOnWorkerThread() {
        scheduler.checkOnWorkerThread();
    }

    public MeasurementScheduler scheduler() {
        return scheduler;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // setDefaultUseCaches changes the default for connections opened later, not only this one.
        // Connecting may take up to 60 s and reading up to 61 s. Redirects are not followed, so a
        // 3xx reply reaches the caller unchanged.
        connection.setDefaultUseCaches(false);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream zip = new GZIPOutputStream(bytes);
        zip.write(data);
        // close writes the gzip trailer; taking the bytes before it would give a truncated stream.
        zip.close();
        return bytes.toByteArray();
    }

    /** The whole response body. */
    public static byte[] readResponse(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            // The loop stops at end of stream, where read returns -1; it also stops on 0.
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toByteArray();
        } finally {
            // The stream is closed even when a read throws, and the exception still propagates.
            in.close();
        }
    }
}
