/*
 * Holds an enabled flag, an atomic pending-task slot and progress.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class PendingValueHolder(val enabled: Boolean) {
  val pendingRequest = AtomicReference<PendingTask?>(null)
  val progress = SizeStore(0f)
}
