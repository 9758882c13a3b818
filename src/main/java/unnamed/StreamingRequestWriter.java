/*
 * Sizes the transfer buffer and picks the HttpURLConnection streaming mode from the content
 * length. It then starts reading the body, either through a dispatched read task or by asking the
 * content source to read into the request directly.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

/**
 * Prepares the connection for the request body and starts streaming it.
 *
 * An empty body closes the channel and goes straight to fetching the headers.
 */
public final class StreamingRequestWriter implements RequestWriter {
    public final StreamUploadTask request;
    public final boolean useRead;

    public StreamingRequestWriter(StreamUploadTask streamUploadRequest, boolean z) {
        this.request = streamUploadRequest;
        this.useRead = z;
    }

    @Override
    public final void writeBody() throws IOException {
        StreamUploadTask request = this.request;
        EventDispatcher requestBody = request.requestBody;
        ContentSource contentSource = request.source;
        request.contentLength = contentSource.dataProvider.getLength();
        if (request.contentLength == 0) {
            // empty body
            if (request.channel != null && request.started.compareAndSet(false, true)) {
                request.channel.close();
            }
            requestBody.getClass();
            HeaderEvent headerEvent = new HeaderEvent(requestBody);
            requestBody.dispatch(new DispatchTask(requestBody, headerEvent), "fireGetHeaders");
            return;
        }

        long j = request.contentLength;
        // Buffers are capped at 8192 bytes. A known length below the cap gets length + 1 bytes, so
        // a 100-byte body gets 101. A negative length gets the full 8192.
        if (j <= 0 || j >= 8192) {
            request.buffer = ByteBuffer.allocateDirect(8192);
        } else {
            request.buffer = ByteBuffer.allocateDirect((int) j + 1);
        }
        long j2 = request.contentLength;
        HttpURLConnection httpURLConnection = request.connection;
        // A positive length uses fixed-length streaming. Zero already returned above, so only a
        // negative length reaches chunked mode, with 8192-byte chunks.
        if (j2 > 0) {
            httpURLConnection.setFixedLengthStreamingMode(j2);
        } else {
            httpURLConnection.setChunkedStreamingMode(8192);
        }
        if (this.useRead) {
            ReadTask readRequest = new ReadTask(request);
            request.startDispatch("startRead", new DispatchTask(requestBody, readRequest));
            return;
        }
        request.state.set(1);
        contentSource.read(request);
    }
}
