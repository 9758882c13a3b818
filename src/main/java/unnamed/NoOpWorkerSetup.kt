/*
 * A WorkerSetup whose prepareWork ignores its context, name and parameters and does nothing.
 */
package unnamed

import android.content.Context
import androidx.work.WorkerParameters

object NoOpWorkerSetup : WorkerSetup() {

	override fun prepareWork(
		context: Context,
		workName: String,
		parameters: WorkerParameters
	) {
	}
}
