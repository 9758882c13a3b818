package unnamed

import android.content.Context

/**
 * The application context, set by RalveRexApp.onCreate for code that has no context of its own.
 */
object AppContextHolder {
    @JvmField
    var context: Context? = null
}
