/*
 * Input stream that forwards each call to a wrapped SourceStream. The read and skip variants store
 * any IOException in lastError before rethrowing it, so the failure stays readable after it has
 * propagated. The available, close, mark and reset calls forward without recording anything.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    /**
     * Holds the IOException most recently thrown by a read or skip; a later successful call does
     * not clear it.
     */
    public IOException lastError;
    /**
     * Must be set before any call, since every method dereferences it.
     */
    public SourceStream stream;

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int i) {
        this.stream.mark(i);
    }

    /**
     * The getClass call only throws NullPointerException when stream is unset.
     */
    @Override
    public final boolean markSupported() {
        // the wrapped stream always supports marking
        this.stream.getClass();
        return true;
    }

    /**
     * Each read and skip variant records the failure and rethrows the same exception, so callers
     * still see it.
     */
    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.stream.skip(j);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.stream.read(bArr);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.stream.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
