/*
 * Stores a call's result and any error in shared references, then releases one latch count so a
 * waiting thread can read them.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LatchResultCallback implements SendbirdCompletionHandler {
   public final AtomicReference resultRef;
   public final AtomicReference errorRef;
   public final CountDownLatch latch;

   public LatchResultCallback(AtomicReference resultRef, AtomicReference errorRef, CountDownLatch latch) {
      super();
      this.resultRef = resultRef;
      this.errorRef = errorRef;
      this.latch = latch;
   }

   @Override
   public void onResult(CallResult result, SendbirdException error) {
      this.resultRef.set(result);
      // A null error leaves any earlier errorRef value untouched.
      if (error != null) {
         this.errorRef.set(error);
      }

      // Counted down last, so a thread returning from await sees both stores.
      this.latch.countDown();
   }
}
