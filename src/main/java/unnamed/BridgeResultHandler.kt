/*
 * Receives the reply message for its owning service connection and passes the data bundle to the
 * owner, or null when the bundle carries an error-type entry, then unbinds that connection.
 */
package unnamed

import android.os.Handler
import android.os.Message

class BridgeResultHandler(val owner: BridgeServiceConnection) : Handler() {

    override fun handleMessage(msg: Message) {
        if (CrashShield.crashedObjects.contains(this)) return
        try {
            val owner = owner
            // Messages with another what code are dropped before any result is delivered, and the
            // connection stays bound.
            if (msg.what != owner.requestCode) {
                return
            }
            val results = msg.data
            val errorType = results.getString("com.facebook.platform.status.ERROR_TYPE")
            if (errorType != null) {
                owner.onResult(null)
            } else {
                owner.onResult(results)
            }
            try {
                owner.context.unbindService(owner)
            } catch (e: IllegalArgumentException) {
                // ignored
            }
        } catch (t: Throwable) {
            CrashShield.recordCrash(this, t)
        }
    }
}
