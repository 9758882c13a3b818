/*
 * Maps an Activity to a Rect; TAG holds this interface's simple class name.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

interface ActivityRectProvider {

    fun getActivityRect(activity: Activity): Rect

    companion object {
        val TAG = ActivityRectProvider::class.java.simpleName
    }
}
