/*
 * Reads an activity's window bounds by reflecting on Configuration's windowConfiguration field and
 * its getBounds method, and returns a copy of them. If reflection fails, it logs a warning and
 * returns what kk1.b.a gives.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import java.lang.reflect.InvocationTargetException

object WindowBoundsProvider : ik1 {
    override fun a(activity: Activity): Rect {
        val config = activity.resources.configuration
        return try {
            val windowConfigField = Configuration::class.java
                .getDeclaredField("windowConfiguration")
                .apply { isAccessible = true }
            val windowConfig = windowConfigField.get(config)
            val boundsRect = windowConfig
                .javaClass
                .getDeclaredMethod("getBounds")
                .invoke(windowConfig) as Rect
            // The copy keeps the caller's changes away from the Rect held inside the
            // configuration.
            Rect(boundsRect)
        } catch (e: Exception) {
            // Only these four reflection failures fall back; any other exception, such as a failed
            // Rect cast, is rethrown.
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(ik1.a.b, e)
                    kk1.b.a(activity)
                }

                else -> throw e
            }
        }
    }
}
