/*
 * Wraps an UploadDataSink: starting passes it to UploadSinkUtils.attach, and stopping reports a
 * successful rewind on it through onRewindSucceeded.
 */
package unnamed;

import android.net.http.UploadDataSink;

public final class UploadSinkHolder extends ct1 {
    public final UploadDataSink sink;

    public UploadSinkHolder(UploadDataSink uploadDataSink) {
        super(0);
        this.sink = uploadDataSink;
    }

    @Override
    public final void onStart() {
        UploadSinkUtils.attach(this.sink);
    }

    @Override
    public final void onStop() {
        this.sink.onRewindSucceeded();
    }
}
