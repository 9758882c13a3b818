/*
 * Provides two device helpers. One looks up the root view of an activity's window behind a crash
 * guard. The other guesses from Build properties whether the app is running on an emulator.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View

object DeviceUtils {
    const val NONE = 0

    fun getDecorRootView(activity: Activity?): View? {
        // Once CrashShield lists this class among its crashing objects, every later call returns
        // null without touching the window.
        if (CrashShield.crashingObjects.contains(DeviceUtils::class.java)) {
            return null
        }
        if (activity == null) {
            return null
        }
        return try {
            val window = activity.window ?: return null
            window.decorView.rootView
        } catch (e: Exception) {
            null
        } catch (e: Throwable) {
            CrashShield.handleThrowable(DeviceUtils::class.java, e)
            null
        }
    }

    fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val device = Build.DEVICE
        val product = Build.PRODUCT

        // A single matching check is enough. The generic brand test counts only when the device
        // name also starts with "generic".
        return (fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")
                || manufacturer.contains("Genymotion")
                || (brand.startsWith("generic")
                && device.startsWith("generic"))
                || "google_sdk".equals(product))
    }
}
