/*
 * Suspend lambda, written as a labelled state machine, that hands work to the repository's
 * dispatcher: it builds a ReceiverLambda from the repository, the coroutine scope and the source,
 * then dispatches it. create copies the repository and source into a fresh instance and stores the
 * scope as receiver, and invoke creates that instance and starts it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiverCoroutine extends SuspendLambda implements Function2 {
    public Object receiver;
    public final ReceiverSource source;
    public int label;
    public final ReceiverRepository repository;

    public ReceiverCoroutine(ReceiverRepository repository, ReceiverSource source, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ReceiverCoroutine coroutine = new ReceiverCoroutine(this.repository, this.source, continuation);
        // receiver holds the scope passed to invoke; invokeSuspend reads it back while label is 0.
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiverCoroutine) create((CoroutineScope2) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A failed resume result is rethrown before the label is examined.
        ResultUtils.throwOnFailure(obj);
        // Label 1 means resumption after a suspended dispatch, so the resumed value is already the
        // result.
        if (i != 0) {
            return obj;
        }
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.receiver;
        ReceiverRepository repository = this.repository;
        ReceiverDispatcher dispatcher = repository.dispatcher;
        ReceiverLambda block = new ReceiverLambda(repository, coroutineScope2, this.source, null);
        // The label is set before dispatching so that a later resume takes the label-1 path.
        this.label = 1;
        Object dispatch = dispatcher.dispatch(block, this);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other value means the
        // dispatch finished without suspending, and that value is returned.
        if (dispatch == suspended) {
            return suspended;
        }
        return dispatch;
    }
}
