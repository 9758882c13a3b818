/*
 * Wraps a media DataSource and passes each call through to it, while adding up the bytes returned
 * by read. open also records the URI and response headers from the upstream source. getUri and
 * getResponseHeaders ask the upstream source directly, not these stored fields.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ByteCountingDataSource implements DataSource {
    /**
     * This is a running total over the wrapper's whole life; open does not reset it.
     */
    public long bytesRead;
    public final DataSource upstream;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    public ByteCountingDataSource(DataSource dataSource) {
        Objects.requireNonNull(dataSource);
        this.upstream = dataSource;
        // Both fields start as an empty URI and an empty map, so they are not null before the
        // first open.
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override // androidx.media3.datasource.DataSource
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.upstream;
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return dataSource.open(dataSpec);
        } finally {
            Uri uri = dataSource.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = dataSource.getResponseHeaders();
        }
    }

    @Override // androidx.media3.datasource.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // A result of -1 marks end of input and is not counted. For example, reads of 512, 300 and
        // then -1 leave bytesRead at 812.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
