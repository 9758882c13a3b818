/*
 * A suspending lambda that waits on the job held in its owner's field c. invoke builds a fresh
 * copy through create and runs it, and invokeSuspend is a two-state machine keyed on label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter2 extends w7k implements Function2 {
    public int label;
    public final RecaptchaTaskRunner owner;

    public CoroutineStarter2(RecaptchaTaskRunner owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CoroutineStarter2(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineStarter2) create((CoroutineContextOwner) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nf4 suspended = nf4.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultUtils.b(obj);
        if (i == 0) {
            CoroutineJob job = this.owner.c;
            // label is set to 1 before the call, so when the coroutine resumes it skips the branch
            // and returns Unit instead of waiting a second time.
            this.label = 1;
            if (job.u(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
