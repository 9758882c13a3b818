/*
 * Opens a content URI through a ContentResolver for a data loader, using subclass hooks to open
 * and close the resource. loadData stores what it opens in data so that cleanup can close it
 * later. cancel does nothing, and every result reports LOCAL as its source.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public T data;
    public final Uri uri;

    public abstract void closeData(T data) throws IOException;

    public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(LoadPriority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T opened = (T) openData(this.contentResolver, this.uri);
            // Stored before the callback runs so that cleanup has the resource to close.
            this.data = opened;
            callback.onDataReady(opened);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag; the callback is told of the failure either way.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // Close errors are swallowed, so cleanup itself never throws IOException.
                closeData(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
