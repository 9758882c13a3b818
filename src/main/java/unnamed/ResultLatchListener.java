/*
 * Error callback that stores the message and exception as a Pair in the shared MouseWheelState,
 * then counts down the latch.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ResultLatchListener implements ChannelErrorCallback {
  public final MouseWheelState result;
  public final CountDownLatch latch;

  public ResultLatchListener(MouseWheelState result, CountDownLatch latch) {
    this.result = result;
    this.latch = latch;
  }

  @Override public final void onError(UserMessageImpl message, SendbirdException sendbirdException) {
    Pair pair = TuplesKt.to(message, sendbirdException);
    // The pair is stored before countDown, so a thread released from latch.await sees the stored
    // value.
    result.value = pair;
    latch.countDown();
  }
}
