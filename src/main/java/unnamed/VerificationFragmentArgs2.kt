/*
 * Holds a countdown time and an entry type as navigation arguments and rebuilds them from a
 * Bundle. fromBundle checks countDownTime first, then the presence of entryType, then that
 * EntryType is Parcelable or Serializable, and only then reads the value; each failed check is
 * reported and yields null. equals, hashCode and toString all use both values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.entry.EntryType
import java.io.Serializable

class VerificationFragmentArgs2(
    val countDownTime: Long,
    val entryType: EntryType
): NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationFragmentArgs2) return false

        if (this.countDownTime != other.countDownTime) return false
        
        if (this.entryType != other.entryType) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, countDownTime 60 hashes to 60, so the result is 60 * 31 +
        // entryType.hashCode(), that is 1860 plus that hash.
        var result = this.countDownTime.hashCode()
        result = result * 31 + this.entryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationFragmentArgs" +
            "(countDownTime=${this.countDownTime}, " +
            "entryType=${this.entryType})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs2? {
            // This key is looked up through BundleArgs with the class, while entryType below is
            // checked with containsKey directly.
            if (!BundleArgs.hasBundleKey(bundle,
                    VerificationFragmentArgs2::class.java, "countDownTime")
            ) {
                Preconditions2.fail("Required argument " +
                    "\"countDownTime\" is missing " +
                    "and does not have an android:defaultValue")
                // Reached only if fail returns; the caller then gets null.
                return null
            }
            val countDownTime = bundle.getLong("countDownTime")
            if (!(bundle.containsKey("entryType"))) {
                Preconditions2.fail("Required argument \"entryType\" is missing " +
                    "and does not have an android:defaultValue")
                return null
            }
            // Reading is refused for an EntryType class that implements neither Parcelable nor
            // Serializable.
            if (!(Parcelable::class.java.isAssignableFrom(EntryType::class.java)) &&
                !Serializable::class.java.isAssignableFrom(EntryType::class.java)) {
                UnsupportedOperations.throwUnsupported(
                    "${EntryType::class.java.name} must implement " +
                        "Parcelable or Serializable or must be an Enum."
                )
                return null
            }

            // A stored null passes the key check above but is rejected here.
            val entryType = bundle.get("entryType") as EntryType?
            if (entryType != null) {
                return VerificationFragmentArgs2(countDownTime, entryType)
            } else {
                Preconditions2.fail("Argument \"entryType\" is marked as " +
                    "non-null but was passed a null value.")
                return null
            }
            
        }
    }


}
