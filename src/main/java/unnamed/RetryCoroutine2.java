/*
 * Suspend lambda that runs one fetch-and-invoke step under a timeout and records success in the
 * shared RetryState. Label 0 returns at once if the state is already finished, and otherwise
 * starts FetchAndInvokeCoroutine inside withTimeout. Label 1 receives that result. A throw, or a
 * failed value inside the returned ResultWrapper, clears finished and goes to ErrorMapper with a
 * zzhe carrying the failure message. Label 2 receives the mapped zzhe, which is stored in scope
 * and thrown. create copies the captured fields into a fresh instance bound to the given scope,
 * and invoke runs that instance from label 0.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryCoroutine2 extends SuspendLambda implements Function2 {

    /**
     * 0 before the first run, 1 while waiting on the timed fetch, 2 while waiting on error
     * mapping, and 3 once the mapped error is stored.
     */
    public int label;
    // Holds the coroutine scope first, later the mapped exception
    public Object scope;
    public final RetryState retryHolder;
    public final long timeout;
    public final SettingsProtoMessage operation;

    public RetryCoroutine2(
            RetryState retryHolder,
            long timeout,
            SettingsProtoMessage operation,
            Continuation2 continuation) {
        super(2, continuation);
        this.retryHolder = retryHolder;
        this.timeout = timeout;
        this.operation = operation;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        RetryCoroutine2 instance = new RetryCoroutine2(
                this.retryHolder,
                this.timeout,
                this.operation,
                completion
        );
        instance.scope = scope;
        return instance;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((RetryCoroutine2) create((CoroutineScope2) param1, (Continuation2) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            zzhe handled;
            Exception failure = null;

            switch (this.label) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope2 scope = (CoroutineScope2) this.scope;
                    // Returning early when finished means a state already marked successful never
                    // triggers another fetch.
                    if (retryHolder.finished) {
                        return Unit.INSTANCE;
                    }
                    try {
                        this.label = 1;
                        result = DelayUtils.withTimeout(
                                timeout,
                                new FetchAndInvokeCoroutine(scope, retryHolder, operation, null),
                                this
                        );
                        // If the fetch suspends, the coroutine resumes later with label 1 and the
                        // fetch's result.
                        if (result == state) return state;
                    } catch (Exception e) {
                        // A throw from the withTimeout call is kept as failure. Because label is
                        // already 1, the block below maps it.
                        failure = e;
                    }
                    break;
                }
                case 1:
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Exception e) {
                        failure = e;
                    }
                    break;
                case 2:
                    // Label 2 resumes with the mapper's result, which falls through to be stored
                    // and thrown.
                    ResultUtils.throwOnFailure(result);
                    break;
                default:
                    // Re-entry after label 3 rethrows the error already stored in scope.
                    handled = (zzhe) this.scope;
                    ResultUtils.throwOnFailure(result);
                    throw handled;
            }

            if (this.label == 1) {
                if (failure == null) {
                    try {
                        // The fetch yields a ResultWrapper. Only a successful value inside it
                        // marks the state finished; a failed one is handled like a thrown failure.
                        ResultUtils.throwOnFailure(((ResultWrapper) result).value);
                        retryHolder.finished = true;
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Map the failure to a recaptcha exception
                retryHolder.finished = false;
                this.label = 2;
                Object unused = zzhe.f;
                // When the failure has no message, null is passed as the message.
                zzhe errorHandler = new zzhe(
                        ConnectionState2.LOADING,
                        OpcodeConstant.VALUE_82,
                        failure.getMessage(),
                        null
                );
                result = ErrorMapper.map(failure, errorHandler);
                if (result == state) return state;
            }

            handled = (zzhe) result;
            this.scope = handled;
            this.label = 3;
            // Unit.INSTANCE is never the suspension marker, so the mapped zzhe is always thrown
            // here.
            if (Unit.INSTANCE != state) {
                throw handled;
            }
            return state;
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause, and the
        // method never actually returns a RuntimeException.
        throw (T) thrown;
    }
}
