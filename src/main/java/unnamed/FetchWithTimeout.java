/*
 * Coroutine body that fetches a profile settings message through a retrying executor and wraps the
 * outcome in a ResultWrapper. label records how far the state machine got: 0 on first entry, 2
 * while awaiting the executor, 3 while awaiting the fallback after a failure. A disabled retry
 * state short-circuits to the default message, and any exception falls back to state.fallback for
 * the key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchWithTimeout extends SuspendLambdaBase implements Function2 {
    public int label;
    public Object receiver;
    public final RetryState retryState;
    public final String key;
    public final StringFieldsMessage fields;
    public final long timeoutMs;

    public FetchWithTimeout(long j, Continuation2 continuation, String str, StringFieldsMessage stringFieldsMessage, RetryState state) {
        super(2, continuation);
        this.retryState = state;
        this.key = str;
        this.fields = stringFieldsMessage;
        this.timeoutMs = j;
    }

    @Override
    public final Continuation2 create(Object b, Continuation2 continuation2) {
        StringFieldsMessage stringFieldsMessage = this.fields;
        // Copies the timeout, key, fields and state into a fresh instance and stores the receiver,
        // so each invoke runs its own state machine from label 0.
        FetchWithTimeout fetch = new FetchWithTimeout(this.timeoutMs, continuation2, this.key, stringFieldsMessage, this.retryState);
        fetch.receiver = b;
        return fetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchWithTimeout) create((NetworkInfoReporter) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        RetryState state = this.retryState;
        // A resume after the fallback suspended (label 3): the delivered value is checked and
        // wrapped directly.
        if (i != 0 && i != 1 && i != 2) {
            ResultChecks.throwOnFailure(obj);
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            return new ResultWrapper<>(obj);
        }
        NetworkInfoReporter networkInfoReporter = null;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            networkInfoReporter = (NetworkInfoReporter) this.receiver;
            // When the state is not enabled no request is made and the default profile message is
            // returned.
            if (!state.enabled) {
                ProfileSettingsMessage defaultInstance = ProfileSettingsMessage.getDefaultInstance();
                return new ResultWrapper<>(defaultInstance);
            }
        } else if (i == 1) {
            networkInfoReporter = (NetworkInfoReporter) this.receiver;
        }
        try {
            if (i == 0) {
                this.receiver = networkInfoReporter;
                this.label = 1;
                // The executor gets the state's retry count and a request carrying the timeout,
                // key, fields and state.
                int retryCount = state.retryCount();
                FetchRequest request = new FetchRequest(this.timeoutMs, null, this.key, this.fields, state);
                obj = new SuspendRetryExecutor(retryCount, request, null);
            } else if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            }
            if (i != 2) {
                SuspendRetryExecutor suspendRetryExecutor = (SuspendRetryExecutor) obj;
                // The receiver is cleared and label set to 2 before execute, so a resume lands in
                // the throwOnFailure branch below.
                this.receiver = null;
                this.label = 2;
                obj = suspendRetryExecutor.execute(networkInfoReporter, this);
                if (obj == suspendMarker) {
                    return suspendMarker;
                }
            } else {
                ResultChecks.throwOnFailure(obj);
            }
            obj = (ProfileSettingsMessage) obj;
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            return new ResultWrapper<>(obj);
        } catch (Exception e) {
            // any failure falls back to the value kept for this key
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            // label 3 is set before fallback, so a suspended fallback resumes into the first
            // branch of this method.
            this.receiver = null;
            this.label = 3;
            obj = state.fallback(this.key);
            if (obj == suspendMarker) {
                return suspendMarker;
            }
            companion = ResultWrapper.COMPANION;
            return new ResultWrapper<>(obj);
        }
    }
}
