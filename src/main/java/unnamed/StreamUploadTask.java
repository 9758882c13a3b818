/*
 * Upload task state holding the request body, the HTTP connection and a started flag, plus output
 * stream and channel fields that start null; the executor, job and data source are handed to
 * UploadTaskBase.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUploadTask extends UploadTaskBase {
    public WritableByteChannel channel;
    public OutputStream outputStream;
    public final UploadRequest requestBody;
    /**
     * started begins false; being atomic, it can be switched exactly once across threads with
     * compareAndSet.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final HttpURLConnection connection;

    public StreamUploadTask(UploadRequest requestBody, Executor executor, UploadJob job, HttpURLConnection connection, UploadDataSource inputStream) {
        this.requestBody = requestBody;
        super(executor, job, inputStream);
        this.connection = connection;
    }
}
