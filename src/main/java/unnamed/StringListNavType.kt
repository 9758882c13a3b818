/*
 * Navigation argument type for a nullable list of strings. The list is stored in a Bundle as a
 * string array. Values parsed one at a time are appended to the list built so far.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.CollectionNavType
import androidx.savedstate.read

internal class StringListNavType(allowNull: Boolean) :
    CollectionNavType<List<String>?>(isNullableAllowed = allowNull) {

    override fun put(bundle: Bundle, key: String, value: List<String>?) {
        if (value != null) {
            bundle.putStringArray(key, value.toTypedArray())
        } else {
            // A null list is stored as a null String under the key, so get finds isNull true and
            // returns null.
            bundle.putString(key, null)
        }
    }

    override fun get(bundle: Bundle, key: String): List<String>? {
        return bundle.read {
            if (contains(key) && !isNull(key)) {
                getStringArray(key).toList()
            } else {
                null
            }
        }
    }

    override fun parseValue(value: String): List<String> {
        return listOf(value)
    }

    /**
     * Repeated values accumulate: parsing "a" and then "b" gives [a, b].
     */
    override fun parseValue(value: String, previousValue: List<String>?): List<String> {
        return if (previousValue != null) {
            previousValue + listOf(value)
        } else {
            listOf(value)
        }
    }

    override fun emptyCollection(): List<String> {
        return emptyList()
    }

    /**
     * A null list serializes to no values.
     */
    override fun serializeAsValues(value: List<String>?): List<String> {
        return value ?: emptyList()
    }

    override val name: String
        get() = "List<String>"
}
