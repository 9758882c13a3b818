/*
 * Completes a warm-up task from an integrity service result bundle. After the base class handles
 * the bundle, it either fails the task with the mapped error or completes it with a number read
 * from the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WarmUpTokenCallback extends IntegrityCallback {
    public final IntegrityServiceClient service;
    public final IntegrityLogger logger = new IntegrityLogger("OnWarmUpIntegrityTokenCallback");

    public WarmUpTokenCallback(IntegrityServiceClient service, TaskCompletionSource taskCompletionSource) {
        super(service, taskCompletionSource);
        this.service = service;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        super.onResult(bundle);
        this.logger.debug("onWarmUpExpressIntegrityToken", new Object[0]);
        // A null result from the mapper means the bundle carries no error.
        ApiException exception = this.service.errorMapper.toException(bundle);
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (exception != null) {
            // The trySet calls leave an already completed task unchanged instead of throwing.
            taskCompletionSource.trySetException(exception);
        } else {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without the number
            // completes the task with 0.
            taskCompletionSource.trySetResult(Long.valueOf(bundle.getLong("warm.up.sid")));
        }
    }
}
