/*
 * Hands an asynchronous callback's outcome to a waiting thread. When an exception is present it is
 * stored in errorRef; otherwise the result list is stored in resultRef. The latch is then counted
 * down so a thread blocked on it wakes and reads the reference that was set.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ListResultCallback implements ChannelCallback {
   public final AtomicReference errorRef;
   public final AtomicReference resultRef;
   public final CountDownLatch latch;

   public ListResultCallback(AtomicReference errorRef, AtomicReference resultRef, CountDownLatch latch) {
      this.errorRef = errorRef;
      this.resultRef = resultRef;
      this.latch = latch;
   }

   @Override
   public final void onResult(List result, SendbirdException e) {
      AtomicReference errorRef = this.errorRef;
      AtomicReference resultRef = this.resultRef;
      CountDownLatch latch = this.latch;

      try {
         if (e != null) {
            errorRef.set(e);
         } else {
            // With no exception, the result is stored even when it is null, so the waiter finds
            // both references empty.
            resultRef.set(result);
         }
      } finally {
         // The countdown is in finally, so the waiting thread is released whichever branch ran.
         latch.countDown();
      }

   }
}
