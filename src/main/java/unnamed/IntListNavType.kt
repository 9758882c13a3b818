/*
 * Stores an int list in a Bundle as an int array and reads it back as a list. It also builds lists
 * from string values through hpd.b_3.d.
 */
package unnamed

import android.os.Bundle

/**
 * Nav type for lists of integers.
 */
class IntListNavType(allowNull: Boolean) : r93<List<Int>?>(allowNull) {
    override fun b(): String = "List<Int>"

    override fun a(bundle: Bundle, key: String): List<Int>? {
        // A missing key, or one for which kya.e is true, yields null rather than a list.
        if (bundle.containsKey(key) && !kya.e(bundle, key)) {
            val intArray = bundle.getIntArray(key)
            if (intArray == null) {
                dj3.d(key)
                throw NullPointerException()
            }
            return intArray.toList()
        }
        return null
    }

    override fun e(bundle: Bundle, key: String, value: List<Int>?) {
        // A null value writes nothing, so any array already stored under the key stays in place.
        value?.toIntArray()?.also { bundle.putIntArray(key, it) }
    }

    override fun d(value: String): List<Int>? = listOf(hpd.b_3.d(value))

    override fun g(): List<Int>? = emptyList()

    /**
     * The new element goes before prev's elements, so prev [2, 3] becomes [new, 2, 3]. A null prev
     * yields a one-element list.
     */
    override fun c(prev: List<Int>?, value: String): List<Int>? =
        prev?.let { oldList -> listOf(hpd.b_3.d(value)) + oldList } ?: listOf(hpd.b_3.d(value))
}
