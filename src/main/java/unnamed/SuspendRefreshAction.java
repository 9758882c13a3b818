/*
 * Coroutine body that asks the owner's refresher to refresh once and then completes with Unit. It
 * has no suspension points, so a single invokeSuspend call finishes it. invoke builds a fresh
 * instance through create, bound to the given continuation, so each launch runs on its own object;
 * the scope argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendRefreshAction extends SuspendFunctionBase implements Function2 {
    public final RefreshHost owner;

    public SuspendRefreshAction(RefreshHost refreshHost, Continuation2 continuation) {
        super(2, continuation);
        this.owner = refreshHost;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SuspendRefreshAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendRefreshAction) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        this.owner.refresher.refresh();
        return Unit.INSTANCE;
    }
}
