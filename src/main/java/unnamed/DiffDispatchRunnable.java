/*
 * Runnable that puts a new list and channel on a MessageAdapter, dispatches a diff result to it,
 * reports completion and then releases a latch. The latch is counted down in a finally block. A
 * thread waiting on it therefore wakes even if the list is null or the dispatch or the completion
 * callback throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class DiffDispatchRunnable implements Runnable {
    public final MessageAdapter holder;
    public final List items;
    public final GroupChannel result;
    public final androidx.recyclerview.widget.o.d callback;
    public final DiffCompletionCallback onComplete;
    public final CountDownLatch latch;

    public DiffDispatchRunnable(MessageAdapter messageAdapter, List list, GroupChannel subscriber, androidx.recyclerview.widget.o.d diffCallback, DiffCompletionCallback completionCallback, ArrayList arrayList, CountDownLatch countDownLatch) {
        this.holder = messageAdapter;
        this.items = list;
        this.result = subscriber;
        this.callback = diffCallback;
        this.onComplete = completionCallback;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        List list = this.items;
        GroupChannel groupChannel = this.result;
        androidx.recyclerview.widget.o.d diffCallback = this.callback;
        DiffCompletionCallback completionCallback = this.onComplete;
        CountDownLatch countDownLatch = this.latch;
        MessageAdapter messageAdapter = this.holder;
        messageAdapter.getClass();
        try {
            // A null list fails here with NullPointerException before any adapter field changes,
            // and the latch is still released.
            list.getClass();
            messageAdapter.currentList = list;
            messageAdapter.groupChannel = groupChannel;
            // The list and channel are assigned before dispatching, so the adapter already holds
            // the new data when diffCallback.c runs against it.
            diffCallback.c(messageAdapter);
            // Completion is reported only if the dispatch returned normally.
            completionCallback.onDiffComplete();
        } finally {
            countDownLatch.countDown();
        }
    }
}
