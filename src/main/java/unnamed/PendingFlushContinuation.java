/*
 * Suspendable one-shot flush. It snapshots the current event batch's items and, when there are at
 * least minSize of them, removes them from storage and hands them to
 * EncodedBatchUploader.sendInChunks. label records progress: 0 means not started and 1 means the
 * send was reached, so a resume after suspension only returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingFlushContinuation extends SuspendLambda implements Function1 {
    public int label;
    public final EncodedBatchUploader parent;
    public final int minSize;

    public PendingFlushContinuation(final EncodedBatchUploader parent, final int minSize, final Continuation cc) {
        super(1, cc);
        this.parent = parent;
        this.minSize = minSize;
    }

    /**
     * Each call builds a fresh instance with label 0, so invoke always starts the flush from the
     * beginning.
     */
    @Override
    public final Continuation create(final Continuation completion) {
        return new PendingFlushContinuation(this.parent, this.minSize, completion);
    }

    @Override
    public final Object invoke(final Object object) {
        return ((PendingFlushContinuation) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // A failed result passed in on resume is rethrown here, before any state is checked.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            final EncodedBatchUploader parent = this.parent;
            final EventStorage storage = parent.storage;
            List items;
            // The batch is read while holding the EventBatch class lock; a missing batch, a null
            // item list or any exception during the read all give an empty list.
            synchronized (EventBatch.class) {
                try {
                    final EventBatch current = storage.current;
                    if (current != null) {
                        items = current.getItems();
                        if (items == null) {
                            items = EmptyList.INSTANCE;
                        }
                    }
                    else {
                        items = EmptyList.INSTANCE;
                    }
                }
                catch (Exception ex) {
                    items = EmptyList.INSTANCE;
                }
            }
            // With minSize 0, even an empty list is removed and sent; with minSize 10 and 7 items,
            // nothing happens.
            if (items.size() >= this.minSize) {
                // The items leave storage before sending starts.
                parent.storage.removeSent(items);
                // label is set before the call so that, if sendInChunks suspends, the resume skips
                // the flush and returns Unit.
                this.label = 1;
                if (EncodedBatchUploader.sendInChunks(parent, items, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
