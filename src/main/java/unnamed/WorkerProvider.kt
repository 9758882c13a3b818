/*
 * Hands out WorkManager's instance, built from the Koin container's Context on each call.
 */
package unnamed

import android.content.Context
import androidx.work.WorkManager

class WorkerProvider : () -> WorkManager {
    override fun invoke(): WorkManager = WorkManager.getInstance(AppDependencies.getKoin().get<Context>())
}
