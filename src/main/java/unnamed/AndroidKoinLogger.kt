/*
 * Sends Koin log messages to Android Log, tagged "[Koin]".
 */
package unnamed

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger:Logger() {
    override fun display(level: Level, msg: String) {
        // Levels other than debug, info and warning log as errors.
        when (level){
            Level.DEBUG-> Log.d("[Koin]",msg)
            Level.INFO -> Log.i("[Koin]",msg)
            Level.WARNING-> Log.w("[Koin]",msg)
            else -> Log.e("[Koin]",msg)
        }
    }
}
