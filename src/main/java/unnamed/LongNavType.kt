/*
 * Writes Long navigation arguments to a Bundle, reads them back, and parses them from strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

/**
 * NavType for [Long].
 */
public class LongNavType(isNullableAllowed: Boolean) : NavType<Long>(
    isNullableAllowed = isNullableAllowed
) {
    override val name: String get() = "long"
    override fun put(bundle: Bundle, key: String, value: Long) {
        bundle.putLong(key, value)
    }

    override fun get(bundle: Bundle, key: String): Long? {
        // Long.MIN_VALUE is tried as the first default, and the lookup below tells a stored value
        // equal to it apart from a missing key.
        var result = bundle.getLong(key, Long.MIN_VALUE)
        if (result == Long.MIN_VALUE) {
            // Both sentinels came back, so the key holds no long value.
            if (bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                NavTypeErrors.missingValue(key)
            }
        }
        return result
    }

    override fun parseValue(value: String): Long {
        // A trailing L is removed and a 0x prefix is read as hex, so "0x1FL" parses as 31 and "42"
        // as 42.
        val value = if (value.endsWith("L")) value.substring(0, value.length - 1) else value
        return if (value.startsWith("0x")) {
            value.substring(2).toLong(radix = 16)
        } else {
            value.toLong()
        }
    }
}
