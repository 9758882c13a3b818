/*
 * Runnable that does one of two jobs, chosen by taskType. Type 0 deletes the messaging token: it
 * sends a delete request through the RPC store and waits for it, removes the cached token entry
 * from shared preferences, and completes the TaskCompletionSource with null or with the exception.
 * Any other type passes the stored exception to the listener owner's dispatcher through onError.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenDeleteTask implements Runnable {
  public final int taskType;
  public final Object completionSource;
  public final Object source;

  public FirebaseTokenDeleteTask(int taskType, Object source, Object completionSource) {
    this.taskType = taskType;
    this.source = source;
    this.completionSource = completionSource;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        FirebaseMessaging messaging = (FirebaseMessaging) source;
        TaskCompletionSource completion = (TaskCompletionSource) completionSource;
        messaging.getClass();
        try {
          TokenRpc store = messaging.d;
          store.getClass();
          Bundle bundle = new Bundle();
          bundle.putString("delete", "1");
          // Tasks.await blocks until the delete RPC finishes and must not run on the main thread.
          // If the RPC fails, it throws and the local entry is not removed.
          Tasks.await(store.startRpc(ConfigStore.getDefaultSenderId(store.app), bundle, false).continueWith(new InlineExecutor(), new ErrorLogger2(store)));
          com.google.firebase.messaging.a storeX = FirebaseMessaging.e(messaging.c);
          String senderId = messaging.f();
          String scope = ConfigStore.getDefaultSenderId(messaging.a_4);
          // The removal and commit run under the store's monitor, so they don't interleave with
          // other code synchronizing on the same store object.
          synchronized (storeX) {
            String key = com.google.firebase.messaging.a.a(senderId, scope);
            SharedPreferences.Editor editor = storeX.a.edit();
            editor.remove(key);
            editor.commit();
          }
          completion.setResult(null);
        } catch (Exception exception) {
          completion.setException(exception);
        }
        return;
      }
      default: {
        EventDispatcher2.Listener listener = (EventDispatcher2.Listener) source;
        Exception exception = (Exception) completionSource;
        EventDispatcher2 dispatcher = listener.owner;
        int unit = MathUtils.defaultValue;
        dispatcher.onError(exception);
        return;
      }
    }
  }
}
