/*
 * Holds a process-wide SharedPreferences reference exposed through a synchronized getter. It also
 * provides a helper that folds any values into one hash code.
 */
package unnamed

import android.content.SharedPreferences

internal object PreferencesProvider: KeyValueStore {
    @JvmField
    var prefs: SharedPreferences? = null

    override val sharedPrefs: SharedPreferences?
        @Synchronized get() = prefs

    /** Combines the hash codes of the given values, hashing primitives by value. */
    @JvmStatic
    fun combineHashes(vararg os: Any?): Int {
        // Starts from 17 and multiplies by 31 for each value; null adds 0. Boolean, Long and
        // Double follow the boxed Java hash conventions, while Float uses its raw bits. For
        // example, combineHashes(1, null) is (17*31+1)*31+0 = 16368, and no arguments gives 17.
        return os.fold(17) { acc, curr -> acc * 31 + when(curr) {
            null -> 0
            is Int, is Short, is Byte -> (curr as Number).toInt()
            is Char -> curr.code
            is Boolean -> if (curr) 1231 else 1237
            is Float -> curr.toRawBits()
            is Long -> (curr xor (curr ushr 32)).toInt()
            is Double -> curr.toRawBits().let { (it xor (it ushr 32)).toInt() }
            else -> curr.hashCode()
        } }
    }
}
