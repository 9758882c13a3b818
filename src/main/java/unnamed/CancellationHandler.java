/*
 * Kotlin one-argument function that cancels the deferred held by the given RecaptchaWebViewManager
 * with the exception it receives, then returns Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    public final RecaptchaWebViewManager scope;

    public CancellationHandler(RecaptchaWebViewManager scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object throwable) {
        // Any argument that is not a CancellationException fails this cast with
        // ClassCastException.
        CancellationException exception = (CancellationException) throwable;
        this.scope.deferred.cancel(exception);
        return Unit.INSTANCE;
    }
}
