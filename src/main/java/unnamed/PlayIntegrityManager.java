/*
 * Integrity token manager that checks a request and hands the work to the service's handler. It
 * returns a failed task with an IntegrityServiceException when there is no handler, when the Play
 * services version is too low, or when the nonce is not valid Base64. Otherwise it posts a
 * runnable that wraps the token task and returns the task of a completion source shared by both.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class PlayIntegrityManager implements IntegrityManager {
    public final IntegrityService service;

    public PlayIntegrityManager(IntegrityService service) {
        this.service = service;
    }

    @Override
    public final Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        IntegrityService service = this.service;
        HandlerHolder handlerHolder = service.handlerHolder;
        if (handlerHolder == null) {
            return Tasks.forException(new IntegrityServiceException(-2, null));
        } else {
            // Versions below this value fail with code -14 before the nonce is decoded.
            if (PlayServicesVersion.get(service.context) < 82380000) {
                return Tasks.forException(new IntegrityServiceException(-14, null));
            }

            byte[] nonceBytes;
            try {
                // Flag 10 is URL_SAFE (8) plus NO_WRAP (2), so the nonce must use the URL-safe
                // alphabet; a malformed nonce is returned as a failed task with code -13.
                nonceBytes = Base64.decode(request.b(), 10);
            } catch (IllegalArgumentException illegalArgumentException) {
                return Tasks.forException(new IntegrityServiceException(-13, illegalArgumentException));
            }

            Long cloudProjectNumber = request.a();
            service.logger.info("requestIntegrityToken(%s)", request);
            TaskCompletionSource tcs = new TaskCompletionSource<>();
            IntegrityTokenTask integrityTokenTask = new IntegrityTokenTask(service, tcs, nonceBytes, cloudProjectNumber, tcs, request);
            IntegrityRunnable integrityRunnable = new IntegrityRunnable(handlerHolder, tcs, tcs, integrityTokenTask);
            handlerHolder.getHandler().post(integrityRunnable);
            // The task is returned at once, before the posted runnable has run.
            return tcs.getTask();
        }
    }
}
