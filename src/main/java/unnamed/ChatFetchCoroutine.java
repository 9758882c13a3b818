/*
 * Suspend lambda taking a CoroutineSession, running as a two-step state machine keyed on label. On
 * the first run it wraps a FetchFlowCoroutine, built from the repository's source, key, request
 * and timeout, in a FetchResultFlow. It then invokes that flow's block with the session's reporter
 * and returns what the block returns. create copies the constructor inputs into a fresh instance
 * and stores the receiver in scope; invoke chains create and invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatFetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 means not started, 1 means the result flow has been built, and 2 means the block has been
     * invoked. Resuming at 2 returns the resumed value after rethrowing any failure.
     */
    public int label;
    /**
     * Receiver stored by create. It is kept through label 1 and cleared once the block is invoked.
     */
    public Object scope;
    public final ChatRepository repository;
    public final String key;
    public final StringFieldsMessage request;
    public final long timeoutMillis;

    public ChatFetchCoroutine(ChatRepository chatRepository, String str, StringFieldsMessage stringFieldsMessage, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = chatRepository;
        this.key = str;
        this.request = stringFieldsMessage;
        this.timeoutMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatFetchCoroutine coroutine;
        coroutine = new ChatFetchCoroutine(this.repository, this.key, this.request, this.timeoutMillis, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so this object's label and scope are never advanced by
        // invoke.
        return ((ChatFetchCoroutine) create((CoroutineSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspend_ret2;
        CoroutineSession coroutineSession;
        Object suspend_ret = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            coroutineSession = (CoroutineSession) this.scope;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            coroutineSession = (CoroutineSession) this.scope;
            FetchSource source = this.repository.source;
            // scope is saved before label changes, so a resume at label 1 can read the session
            // back.
            this.scope = coroutineSession;
            this.label = 1;
            FetchFlowCoroutine flow = new FetchFlowCoroutine(source, this.key, this.request, this.timeoutMillis, null);
            obj = new FetchResultFlow(flow);
            if (obj == suspend_ret) {
                return suspend_ret;
            }
        }
        FetchResultFlow coroutine2 = (FetchResultFlow) obj;
        // The block is given only the reporter, so the session reference is no longer needed.
        this.scope = null;
        this.label = 2;
        NetworkInfoReporter coroutineScope = coroutineSession.reporter;
        // If the block suspends, COROUTINE_SUSPENDED is returned and the later resume enters with
        // label 2.
        if ((suspend_ret2 = coroutine2.block.invoke(coroutineScope, this)) != suspend_ret) {
            return suspend_ret2;
        }
        return suspend_ret;
    }
}
