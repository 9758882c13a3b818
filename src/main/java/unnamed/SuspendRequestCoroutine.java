/*
 * Coroutine that produces a TokenResult for TokenClient, either by revalidating a cached token or
 * by fetching a new one. With a cached token, it builds a RetryRequest around a
 * TokenValidationCoroutine and executes it with the account reporter. Without one, it builds a
 * RecaptchaToken from the fid, heartbeat data, account hash and state, and invokes its block with
 * the scope's reporter. label and scope record the progress and the value needed after each
 * resume, so the same instance can be re-entered by its continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendRequestCoroutine extends SuspendFunctionBase implements Function2 {
    public int label;
    public Object scope;
    public final TokenClient owner;
    public final NetworkInfoReporter account;
    public final String accountHash;
    public final long fid;
    public final HeartbeatData heartBeatInfo;
    public final SessionState state;

    public SuspendRequestCoroutine(TokenClient tokenClient, NetworkInfoReporter networkInfoReporter, String str, long j, HeartbeatData heartbeatData, SessionState sessionState, Continuation2 continuation) {
        super(2, continuation);
        this.owner = tokenClient;
        this.account = networkInfoReporter;
        this.accountHash = str;
        this.fid = j;
        this.heartBeatInfo = heartbeatData;
        this.state = sessionState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies every captured argument and stores the scope, which invokeSuspend reads on its
        // first pass.
        SuspendRequestCoroutine suspendRequestCoroutine = new SuspendRequestCoroutine(this.owner, this.account, this.accountHash, this.fid, this.heartBeatInfo, this.state, continuation);
        suspendRequestCoroutine.scope = obj;
        return suspendRequestCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendRequestCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumable state machine; label holds the current suspension point.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope2 coroutineScope2;
        fetchNew:
        {
            NetworkInfoReporter reporter;
            // Resume points: label 1 resumes with a RetryRequest, label 3 with a RecaptchaToken,
            // and label 2 or any other label with the final TokenResult.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            ResultChecks.checkResult(obj);
                            return (TokenResult) obj;
                        }
                        coroutineScope2 = (CoroutineScope2) this.scope;
                        ResultChecks.checkResult(obj);
                        break fetchNew;
                    }
                    ResultChecks.checkResult(obj);
                    return (TokenResult) obj;
                }
                reporter = (NetworkInfoReporter) this.scope;
                ResultChecks.checkResult(obj);
            } else {
                ResultChecks.checkResult(obj);
                coroutineScope2 = (CoroutineScope2) this.scope;
                TokenClient tokenClient = this.owner;
                TokenResult cachedToken = tokenClient.cachedToken;
                // With no cached token a new one is fetched; label 3 and the saved scope let a
                // resume continue at the fetch step.
                if (cachedToken == null) {
                    this.scope = coroutineScope2;
                    this.label = 3;
                    RecaptchaNonce recaptchaNonce = new RecaptchaNonce(this.fid, this.heartBeatInfo, null, this.accountHash, tokenClient, this.state);
                    obj = new RecaptchaToken(recaptchaNonce);
                    if (obj != coroutineSingletons) {
                        break fetchNew;
                    }
                    return coroutineSingletons;
                }
                // The account reporter is saved in scope so that a resume at label 1 can restore
                // it before executing the request.
                reporter = this.account;
                this.scope = reporter;
                this.label = 1;
                TokenValidationCoroutine tokenValidationCoroutine = new TokenValidationCoroutine(cachedToken, this.accountHash, null);
                obj = new RetryRequest(45, tokenValidationCoroutine, null);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            RetryRequest retryRequest = (RetryRequest) obj;
            // scope is cleared because nothing after this call needs it, and label 2 marks that
            // the next resume carries the final result.
            this.scope = null;
            this.label = 2;
            obj = retryRequest.execute(reporter, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return (TokenResult) obj;
        }
        RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
        this.scope = null;
        // Label 4 has no case of its own; a resume with it reaches the first branch, which returns
        // the result.
        this.label = 4;
        NetworkInfoReporter scopeReporter = coroutineScope2.reporter;
        obj = recaptchaToken.block.invoke(scopeReporter, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return (TokenResult) obj;
    }
}
