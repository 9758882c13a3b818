/*
 * Lets a thread wait for an asynchronous completion: onComplete stores the user and any error in
 * shared atomic references, then releases the shared latch.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionCallbackLatch implements CompletionListener {

    public final AtomicReference result;
    public final AtomicReference error;
    public final CountDownLatch latch;

    public CompletionCallbackLatch(AtomicReference result, AtomicReference error, CountDownLatch latch) {
        this.result = result;
        this.error  = error;
        this.latch  = latch;
    }

    @Override
    public final void onComplete(User2 user, SendbirdException e) {
        // The user is stored even when an error comes with it. Counting down last lets a thread
        // that returns from await see both stored values.
        result.set(user);
        if (e != null) {
            error.set(e);
        }
        latch.countDown();
    }
}
