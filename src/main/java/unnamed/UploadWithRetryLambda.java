/*
 * A coroutine state machine that calls b(this) on the client's mutex, runs an UploadTask2 through
 * ConscryptSignerFactory.retryWithBackoff, and calls d(null) on that mutex when the work finishes
 * or throws. label records where to resume, and L$0 carries the scope or the mutex between
 * suspensions. The final fields keep the constructor arguments so create() can build fresh
 * instances; the mutable ones carry working values across the first suspension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the client's mutex while the upload is retried with exponential backoff.
 */
public final class UploadWithRetryLambda extends w7k implements Function2 {
    /**
     * Filled before the first suspension and nulled before the retry call, so they are non-null
     * only while label is 1.
     */
    public ixc lock;
    public UploadClient client;
    public String channelUrl;
    public UploadTask request;
    public String requestId;
    /**
     * 0 means not started, 1 means resumed after clientLock.b suspended, and 2 means resumed after
     * retryWithBackoff suspended.
     */
    public int label;
    /**
     * Holds the scope up to the retry call and the mutex after it, because resume state 2 needs
     * only the mutex.
     */
    public Object L$0;
    public final UploadClient client2;
    public final String url;
    public final UploadTask request2;
    public final String requestId2;

    public UploadWithRetryLambda(UploadClient client, String url, UploadTask request, String requestId, cc4 completion) {
        super(2, completion);
        this.client2 = client;
        this.url = url;
        this.request2 = request;
        this.requestId2 = requestId;
    }

    @Override
    public final cc4 create(Object value, cc4 completion) {
        // The copy starts at label 0 with value, the scope, in L$0; the working fields are left
        // for invokeSuspend to fill.
        UploadWithRetryLambda lambda = new UploadWithRetryLambda(this.client2, this.url, this.request2, this.requestId2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call starts a new instance from create with Unit, so this object's own label is not
        // reused.
        return ((UploadWithRetryLambda) create((cun) scope, (cc4) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            nf4 suspended = nf4.COROUTINE_SUSPENDED;
            int state = this.label;
            gxc mutex;
            Throwable error;
            // Leaving this block, by break or by falling out after an immediate retry result,
            // skips straight to the final d(null).
            resumed: {
                String requestId;
                UploadTask request;
                String channelUrl;
                UploadClient client;
                cun scope;
                if (state != 0) {
                    if (state != 1) {
                        // resumed after the retry call
                        mutex = (gxc) this.L$0;
                        try {
                            // If anh.b throws on resume, d(null) runs before the throwable is
                            // rethrown.
                            anh.b(result);
                            break resumed;
                        } catch (Throwable t) {
                            error = t;
                            mutex.d(null);
                            throw error;
                        }
                    }
                    // resumed after acquiring the lock
                    requestId = this.requestId;
                    request = this.request;
                    channelUrl = this.channelUrl;
                    client = this.client;
                    mutex = this.lock;
                    scope = (cun) this.L$0;
                    anh.b(result);
                } else {
                    anh.b(result);
                    scope = (cun) this.L$0;
                    client = this.client2;
                    ixc clientLock = client.mutex;
                    this.L$0 = scope;
                    this.lock = clientLock;
                    this.client = client;
                    channelUrl = this.url;
                    this.channelUrl = channelUrl;
                    request = this.request = this.request2;
                    requestId = this.requestId = this.requestId2;
                    this.label = 1;
                    // label is set to 1 before b is called, so a later resume reads the saved
                    // fields. If b does not suspend, execution continues at once with clientLock
                    // as the mutex.
                    if (clientLock.b(this) == suspended) {
                        return suspended;
                    }
                    mutex = clientLock;
                }
                Object retryResult;
                try {
                    ConscryptSignerFactory retry = ConscryptSignerFactory.defaultInstance;
                    UploadTask2 block = new UploadTask2(null, channelUrl, requestId, request, client, scope);
                    // The mutex moves into L$0 and the other working fields are cleared before the
                    // call, matching what resume state 2 reads.
                    this.L$0 = mutex;
                    this.lock = null;
                    this.client = null;
                    this.channelUrl = null;
                    this.request = null;
                    this.requestId = null;
                    this.label = 2;
                    // The arguments 5, 100L, 1000L and 2.0 go to retryWithBackoff along with the
                    // block and this continuation.
                    retryResult = retry.retryWithBackoff(5, 100L, 1000L, 2.0, block, this);
                } catch (Throwable t) {
                    error = t;
                    mutex.d(null);
                    throw error;
                }
                if (retryResult == suspended) {
                    return suspended;
                }
            }
            try {
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                error = t;
                mutex.d(null);
                throw error;
            }
            // Normal completion, from either an immediate result or resume state 2, ends here with
            // one d(null) call.
            mutex.d(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inference makes T a RuntimeException at the call site, so javac accepts throwing any
     * Throwable; the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
