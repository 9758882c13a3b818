/*
 * Carries the arguments of a navigation destination: a header title, a buyer flag and an optional
 * array of Condition items, rebuilt from a Bundle by fromBundle. Equality, hashing and the text
 * form compare the array by its contents rather than by reference, so two argument sets read from
 * bundles holding equal values compare equal.
 */
package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.data.models.product.Condition

class ConditionsFragmentArgs(
    val headerTitle: String,
    val isBuyer: Boolean,
    val data: Array<Condition>?,
) : androidx.navigation.NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionsFragmentArgs) return false
        if (headerTitle != other.headerTitle) return false
        if (isBuyer != other.isBuyer) return false
        // contentEquals treats two null arrays as equal and otherwise compares elements pairwise,
        // whereas == on arrays would compare identity only.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = headerTitle.hashCode()
        result = 31 * result + isBuyer.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ConditionsFragmentArgs(headerTitle=$headerTitle, isBuyer=$isBuyer, data=${data.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConditionsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the Condition parcelables read
            // below.
            bundle.setClassLoader(ConditionsFragmentArgs::class.java.classLoader)
            val _headerTitle : String?
            if (bundle.containsKey("headerTitle")) {
                _headerTitle = bundle.getString("headerTitle")
                // A present key holding null is rejected just like a missing key, since
                // headerTitle is non-null.
                if (_headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
            val _isBuyer : Boolean
            if (bundle.containsKey("isBuyer")) {
                _isBuyer = bundle.getBoolean("isBuyer")
            } else {
                _isBuyer = true
            }
            val _data : Array<Condition>?
            if (bundle.containsKey("data")) {
                // Each Parcelable is cast to Condition, so an element of another type throws
                // ClassCastException; a missing key or a stored null both yield null.
                _data = bundle.getParcelableArray("data")?.map { it as Condition }?.toTypedArray()
            } else {
                _data = null
            }
            val result = ConditionsFragmentArgs(_headerTitle, _isBuyer, _data)
            return result
        }
    }
}
