/*
 * Returns the current process name through Application.getProcessName, which requires API level 28
 * or later.
 */
package unnamed

import android.app.Application

object ProcessUtils2 {
    @JvmStatic
    fun currentProcessName(): String {
        return Application.getProcessName()
    }
}
