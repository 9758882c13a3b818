/*
 * When a download finishes, stores the request and the file on the shared cache entry, then runs
 * the entry's onReady hook if one is set.
 */
package unnamed;

import java.io.File;

public final class CacheFileCallback implements FileDownloadTask.DownloadCallback {
    public final FileCache.Entry entry;
    public final CacheRequest request;

    public CacheFileCallback(FileCache.Entry entry, CacheRequest request) {
        this.entry = entry;
        this.request = request;
    }

    @Override
    public final void onDownloaded(File file) {
        file.getClass();
        FileCache.Entry entry = this.entry;
        // Both fields are set before onReady runs, so the hook sees the finished entry. A null
        // file fails the earlier null check before the entry is touched.
        entry.request = this.request;
        entry.file = file;
        Runnable runnable = entry.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }
}
