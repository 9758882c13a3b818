/*
 * A resumable block that calls the confirm API with the session's reset API and a LoginRequest,
 * then returns the result as RecaptchaDefaults. Label 0 marks the first entry and label 1 a
 * resumption after suspension. Exceptions from the call or the cast are wrapped through
 * RemoteCallSession.wrapError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendCallWrapper extends SuspendBlock implements Function2 {
    public int label;
    public final RemoteCallSession owner;
    public final LoginRequest request;

    public SuspendCallWrapper(RemoteCallSession owner, LoginRequest loginRequest, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = loginRequest;
    }

    @Override // unnamed.SuspendBlock
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new SuspendCallWrapper(this.owner, this.request, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a fresh instance bound to the given continuation and starts it with
        // Unit.
        return ((SuspendCallWrapper) create((ExecutionScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            int i = this.label;
            RemoteCallSession owner = this.owner;
            // On resumption, obj holds the call's outcome, and a failure is rethrown here and
            // wrapped.
            if (i != 0) {
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (Exception e) {
                    throw RemoteCallSession.wrapError(owner, e);
                }
            } else {
                ResultUtils.throwOnFailure(obj);
                try {
                    ConfirmResetApi confirmResetApi = owner.confirmApi;
                    ResetPasswordApi resetPasswordApi = owner.resetApi;
                    LoginRequest loginRequest = this.request;
                    // The label is set before the call so that, if the call suspends, the resumed
                    // run takes the other branch.
                    this.label = 1;
                    obj = confirmResetApi.call(resetPasswordApi, loginRequest, this);
                    // When the call suspends, the marker is returned, and the result arrives later
                    // through a new invokeSuspend.
                    if (obj == coroutineState) {
                        return coroutineState;
                    }
                } catch (Exception e) {
                    throw RemoteCallSession.wrapError(owner, e);
                }
            }
            try {
                return (RecaptchaDefaults) obj;
            } catch (Exception e) {
                throw RemoteCallSession.wrapError(owner, e);
            }
        } catch (Throwable thrown) {
            // Wrapped exceptions and any other throwable pass through unchanged, without being
            // declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
