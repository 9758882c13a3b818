/*
 * Task that passes a new stream to the connection's listener. If the listener throws an
 * IOException, the failure is handed to a platform call along with the connection name, and the
 * stream is closed with a protocol error.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamListenerTask implements Function0 {
    public final ResultCache connection;
    public final StreamHandle stream;

    public StreamListenerTask(ResultCache connection, StreamHandle stream) {
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        IOException exception = null;
        try {
            this.connection.listener.onStream(this.stream);
        } catch (IOException e) {
            exception = e;
            okhttp3.internal.platform.c.a_4.j(4, "Http2Connection.Listener failure for " + this.connection.connectionName, exception);
            // A second IOException while closing is ignored, so the task still returns Unit.
            try {
                this.stream.close(StreamErrorCode.PROTOCOL_ERROR, exception);
            } catch (IOException e2) {
                // no-op
            }
        }
        return Unit.INSTANCE;
    }
}
