/*
 * Navigation argument type for nullable LongArray values. It reads and writes Bundles directly,
 * storing a null array as a null String. Each parsed string becomes a one-element array, and
 * repeated values are appended one at a time to the previous array.
 */
package unnamed

import android.os.Bundle

class LongArrayNavType(isNullableAllowed: Boolean) : CollectionNavType<LongArray?>(isNullableAllowed) {
    override fun getName(): String {
        return "long[]"
    }

    /**
     * Null when the key is absent or marked as a null value; a present key whose long array is
     * missing goes to keyNotFound.
     */
    override fun get(bundle: Bundle, key: String): LongArray? {
        return if (bundle.containsKey(key) && !BundleValues.isNullValue(
                bundle,
                key
            )
        ) bundle.getLongArray(key) ?: MissingKeyErrors.keyNotFound(key) else null
    }

    override fun parseValue(value: String): LongArray? {
        return parseLongArray(value)
    }

    /**
     * Appends the single parsed element to a copy one slot longer. For example, previous [1, 2]
     * and "3" give [1, 2, 3]; the previous array itself is not modified.
     */
    override fun parseValue(previousValue: LongArray?, value: String): LongArray? {
        val parsedValue = parseLongArray(value)
        if (previousValue != null) {
            val result = previousValue.copyOf(previousValue.size + 1)
            System.arraycopy(parsedValue, 0, result, previousValue.size, 1)
            return result
        }
        return parsedValue
    }

    override fun put(bundle: Bundle, key: String, longArray: LongArray?) {
        if (longArray != null) {
            bundle.putLongArray(key, longArray)
        } else {
            // A null String keeps the key present while holding no array.
            bundle.putString(key, null)
        }
    }

    override fun emptyCollection(): LongArray? {
        return LongArray(0)
    }

    companion object {
        @JvmStatic
        fun parseLongArray(value: String): LongArray {
            // Parsing uses NavType.LongType's parser, so its format rules and parse errors apply;
            // the result is wrapped in a one-element array.
            val parsedValue = (NavType.LongType.parseValue(value) as Number).toLong()
            return longArrayOf(parsedValue)
        }
    }
}
