/*
 * Runnable that performs an upload data action and sends any Throwable it raises to the callback,
 * wrapped in a zzx with a fixed message and the original as cause.
 */
package unnamed;

import org.chromium.net.impl.zzx;

public final class UploadDataTask implements Runnable {
    public final UploadCallback callback;
    public final UploadDataAction dataProvider;

    public UploadDataTask(UploadCallback uploadCallback, UploadDataAction uploadDataAction) {
        this.callback = uploadCallback;
        this.dataProvider = uploadDataAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.dataProvider.perform();
        } catch (Throwable th) {
            this.callback.onError(new zzx("Exception received from UploadDataProvider", th));
        }
    }
}
