package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

// Stores either the error or the list delivered to the callback, then counts down the latch
// so a waiting thread can read the result.

public final class BlockingListCallback implements f8e {
  public final AtomicReference errorRef;

  public final AtomicReference resultRef;

  public final CountDownLatch latch;

  public BlockingListCallback(AtomicReference errorRef, AtomicReference resultRef,
                CountDownLatch latch) {
        this.errorRef = errorRef;
        this.resultRef = resultRef;
        this.latch = latch;
    }

  /**
   * Exactly one of the two references is set by each call; the other is left as the caller created
   * it.
   */
  @Override
  public final void a(List list, SendbirdException exception) {

        AtomicReference errorRef = this.errorRef;
        AtomicReference resultRef = this.resultRef;

        CountDownLatch latch = this.latch;

        try {

            // On error, store the exception; on success store the list.
            if (exception != null) {
                errorRef.set(exception);
                return;
            }
            resultRef.set(list);
        } finally {
            // Release the waiting thread in every case.
            latch.countDown();
        }
  }
}
