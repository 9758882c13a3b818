package unnamed

import android.os.Bundle
import androidx.navigation.NavType

/**
 * NavType for boolean.
 *
 * @param isNullableAllowed Allows for null values to be parsed.
 */
class BooleanNavType(isNullableAllowed: Boolean) : NavType<Boolean>(isNullableAllowed) {
    /**
     * Stored as a primitive boolean, so put never writes null.
     */
    override fun put(bundle: Bundle, key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }

    override fun get(bundle: Bundle, key: String): Boolean? {
        // A missing key or a stored null returns null, not false.
        return if (bundle.containsKey(key) && !BundleChecks.isNull(bundle, key)) {
            bundle.getBoolean(key, false).also { boolean ->
                // Differing results for both defaults mean the stored value is not a boolean.
                if (!boolean && bundle.getBoolean(key, true)) {
                    StorageUtils.throwKeyNotFound(key)
                }
            }
        } else {
            null
        }
    }

    /**
     * Only the exact lowercase strings parse; "True" or "1" fails.
     */
    override fun parseValue(value: String): Boolean = when (value) {
        "true" -> true
        "false" -> false
        else -> {
            Preconditions2.fail(
                "A boolean NavType only accepts \"true\" or \"false\" values."
            )
        }
    }

    override val name: String
        get() = "boolean"
}
