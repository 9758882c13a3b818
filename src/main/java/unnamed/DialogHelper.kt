/*
 * Shows and dismisses a waiting dialog by posting runnables to a Handler on the main looper.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper

public object DialogHelper {
  val handler: Handler
  val lock: Any

  var dialog: Dialog? = null

  init {
    handler = Handler(Looper.getMainLooper())
    lock = Any()
  }

  public fun showDialog(context: Context) {
    // The dismiss runnable is queued ahead of the show runnable on the same queue, so it runs
    // first.
    dismissDialog()
    handler.post(WaitingDialogRunner(context))
  }

  public fun dismissDialog() {
    handler.post(DismissDialogRunnable(1))
  }
}
