/*
 * Continuation for ConscryptSignerFactory.retryOnFailure whose fields hold that method's locals
 * across suspensions. On resume it stores the result, sets the top bit of flags and calls
 * retryOnFailure again with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendStateMachine2 extends fc4 {
    public double ratio;
    public long duration;
    public long startTime;
    public Function1 onError;
    public Function1 onSuccess;
    public Object result;
    public int flags;
    public final ConscryptSignerFactory this$0;

    public SuspendStateMachine2(ConscryptSignerFactory conscryptSignerFactory, fc4 continuation) {
        super(continuation);
        this.this$0 = conscryptSignerFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so flags 1 becomes
        // 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.retryOnFailure(null, 0L, 0L, 0.0d, null, this);
    }
}
