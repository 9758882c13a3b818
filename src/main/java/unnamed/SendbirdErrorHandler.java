/*
 * Adapts ig3 to ResultCallback by passing each SendbirdException given to a() straight to the
 * callback's onError.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class SendbirdErrorHandler implements ig3 {
  public final ResultCallback callback;

  public SendbirdErrorHandler(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void a(SendbirdException e) {
    callback.onError(e);
  }
}
