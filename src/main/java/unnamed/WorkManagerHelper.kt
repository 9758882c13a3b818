package unnamed

import android.content.Context
import androidx.work.Configuration

object WorkManagerHelper {

    /**
     * Synchronized so concurrent callers do not race to initialize WorkManager.
     */
    @Synchronized
    fun getInstance(context: Context): WorkManager {
        return try {
            WorkManagerImpl.getInstance(context)
        } catch (exception: IllegalStateException) {
            OSWorkManagerHelper.warn("OSWorkManagerHelper.getInstance failed, attempting to initialize: ", exception)
            // Getting the instance failed, so initialize WorkManager and try again
            initializeWorkManager(context)
            // Initialization failures are only logged, so this second call can still throw
            // IllegalStateException to the caller.
            WorkManagerImpl.getInstance(context)
        }
    }

    private fun initializeWorkManager(context: Context) {
        try {
            // Use the application's configuration if it provides one, else the default configuration
            val configuration = (context.applicationContext as? Configuration.Provider)?.workManagerConfiguration
                ?: Configuration.Builder().build()
            WorkManagerImpl.initialize(context, configuration)
        } catch (e: IllegalStateException) {
            OSWorkManagerHelper.warn("OSWorkManagerHelper initializing WorkManager failed: ", e)
        }
    }

}
