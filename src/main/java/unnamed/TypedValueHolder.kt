/*
 * Keeps TypedValue entries in a map, and clears the map under this object's lock.
 */
package unnamed

import android.util.TypedValue

class TypedValueHolder {
    val values = SwissHashMap<TypedValue>()

    fun clear() {
        synchronized(this) {
            values.clear()
        }
    }
}
