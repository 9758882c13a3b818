/*
 * After a recording is written to a content URI, resolves that URI to a file path through the
 * recording's content resolver and asks the media scanner to index the file.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanConsumer implements UriHandler {
    public final MediaStoreOutput recording;
    public final Context context;

    public MediaScanConsumer(MediaStoreOutput recording, Context context) {
        this.recording = recording;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        // Uri.EMPTY returns at once, without a scan or a log entry.
        if (uri.equals(Uri.EMPTY)) {
            return;
        }
        String d = UriPaths.getAbsolutePath(this.recording.options.getContentResolver(), uri);
        if (d != null) {
            String[] strArr = {d};
            ScanCompletedListener listener = new ScanCompletedListener();
            MediaScannerConnection.scanFile(this.context, strArr, null, listener);
            return;
        }
        // Reached when the path lookup returns null: the scan is skipped and only a debug message
        // is logged.
        AppLogger2.debug("Recorder", "Skipping media scanner scan. Unable to retrieve file path from URI: " + uri);
    }
}
