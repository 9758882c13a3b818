/*
 * Suspend lambda that takes a network info reporter, builds a retry request around a fetch block
 * from the coordinator, runs it and returns the fetch result. switchingField records the resume
 * point: 0 on the first run, 1 after the request is built, and 2 after execute is called. L$0
 * carries the reporter across a suspension. An exception caught by the try blocks makes it return
 * null instead of a result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SafeFetchSuspendLambda extends SuspendLambda implements Function2 {
    public int switchingField;
    public Object L$0;
    public final SafeFetchCoordinator this$0;

    public SafeFetchSuspendLambda(SafeFetchCoordinator safeFetchCoordinator, Continuation continuation) {
        super(2, continuation);
        this.this$0 = safeFetchCoordinator;
    }

    /**
     * Stores the argument as L$0 on a new instance that shares the same coordinator, so each
     * invocation runs on its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SafeFetchSuspendLambda safeFetchSuspendLambda = new SafeFetchSuspendLambda(this.this$0, continuation);
        safeFetchSuspendLambda.L$0 = obj;
        return safeFetchSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call starts a new copy with Unit as the initial result, so the resume state of this
        // instance is left untouched.
        return ((SafeFetchSuspendLambda) create((NetworkInfoReporter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.switchingField;
        Exception error;
        resumed: {
            NetworkInfoReporter networkInfoReporter;
            // When resuming in state 2, obj already holds the execute result and only needs its
            // failure check.
            if (label != 0) {
                if (label != 1) {
                    try {
                        ResultKt.throwOnFailure(obj);
                        break resumed;
                    } catch (Exception e) {
                        error = e;
                        return null;
                    }
                }
                // When resuming in state 1, the reporter is read back from L$0 and obj holds the
                // built request.
                networkInfoReporter = (NetworkInfoReporter) this.L$0;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            } else {
                // A failure passed into a first run is rethrown here, outside any catch.
                ResultKt.throwOnFailure(obj);
                networkInfoReporter = (NetworkInfoReporter) this.L$0;
                try {
                    SafeFetchCoordinator coordinator = this.this$0;
                    int retryCount = coordinator.retryCount;
                    SafeFetchBlock fetchBlock = new SafeFetchBlock(coordinator, null);
                    // The reporter and state 1 are saved before the request is built, so a
                    // suspension at this point resumes in the branch above.
                    this.L$0 = networkInfoReporter;
                    this.switchingField = 1;
                    obj = new RetryRequest(retryCount, fetchBlock, null);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            }
            try {
                RetryRequest retryRequest = (RetryRequest) obj;
                // L$0 is cleared before execute because the reporter is passed directly to it and
                // is not needed again after resuming in state 2.
                this.L$0 = null;
                this.switchingField = 2;
                obj = retryRequest.execute(networkInfoReporter, this);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                error = e;
                return null;
            }
        }
        try {
            // The result is cast to FetchResult, and a failing cast also yields null.
            return (FetchResult) obj;
        } catch (Exception e) {
            error = e;
        }
        return null;
    }
}
