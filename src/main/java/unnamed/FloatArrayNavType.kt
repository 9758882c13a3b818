/*
 * Stores float arrays in a Bundle under navigation argument keys and parses them from strings, one
 * float per string. Parsing with a previous value appends to that array, so repeated arguments
 * build up one list.
 */
package unnamed

import android.os.Bundle

/**
 * NavType that stores a float array in navigation arguments.
 */
class FloatArrayNavType(isNullableAllowed: Boolean) : NavType<FloatArray?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): FloatArray? {
        // An absent key, or one flagged by AttachCanvasState.isNull, yields null. A present key
        // without a float array goes to NavTypeErrors.missingValue.
        if (bundle.containsKey(key) && !AttachCanvasState.isNull(bundle, key)) {
            return bundle.getFloatArray(key) ?: NavTypeErrors.missingValue(key)
        }
        return null
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: FloatArray?
    ) {
        if (value != null) {
            bundle.putFloatArray(key, value)
        } else {
            // A null value still writes the key, with a null string entry.
            bundle.putString(key, null)
        }
    }

    override fun parseValue(value: String): FloatArray {
        return parseFloatArray(value)
    }

    // Appends the parsed value to the previous array, if there is one.
    override fun parseValue(previousValue: FloatArray?, value: String): FloatArray {
        val parsed = parseFloatArray(value)
        return if (previousValue != null) {
            // For example, a previous [1.0] and "2.5" give [1.0, 2.5].
            previousValue + parsed
        } else {
            parsed
        }
    }

    override fun getName(): String {
        return "float[]"
    }

    override fun emptyValue(): FloatArray = FloatArray(0)

    companion object {
        @JvmStatic
        fun parseFloatArray(value: String): FloatArray {
            // "1.5" gives [1.5]; a string that is not a number throws NumberFormatException.
            return floatArrayOf(value.toFloat())
        }
    }
}
