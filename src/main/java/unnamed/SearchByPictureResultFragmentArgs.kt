/*
 * Navigation arguments for a picture-search result screen, built from a Bundle by fromBundle and
 * compared by value. fromBundle requires a non-null imagePath and falls back to false for an
 * absent isTakeCapture, and equals and hashCode both use the two fields. As a result, two
 * instances parsed from equal bundles compare equal and hash alike.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class SearchByPictureResultFragmentArgs(
    val imagePath: String,
    val isTakeCapture: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchByPictureResultFragmentArgs) return false
        if (this.imagePath != other.imagePath) return false
        if (this.isTakeCapture != other.isTakeCapture) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.imagePath.hashCode()
        // Uses the usual 31-multiplier combination: a path hash h with isTakeCapture true gives
        // 31*h + 1231, because Boolean true hashes to 1231.
        result = 31 * result + (this.isTakeCapture.hashCode())
        return result
    }

    override fun toString(): String = "SearchByPictureResultFragmentArgs(imagePath=${this.imagePath}, " +
            "isTakeCapture=${this.isTakeCapture})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchByPictureResultFragmentArgs? {
            // A missing key throws instead of yielding null, so callers get an exception rather
            // than a null result.
            val imagePath : String? = if (hasBundleKey(bundle, SearchByPictureResultFragmentArgs::class.java, "imagePath")) {
                bundle.getString("imagePath")
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and " +
                        "does not have an android:defaultValue")
                return null
            }
            // A key that is present but holds null also throws, so the constructor only receives a
            // non-null path.
            if (imagePath == null) {
                throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but " +
                        "was passed a null value.")
                return null
            }
            // This argument is optional: an absent key yields false, while imagePath is required.
            val isTakeCapture : Boolean = if (bundle.containsKey("isTakeCapture")) {
                bundle.getBoolean("isTakeCapture")
            } else {
                false
            }
            return SearchByPictureResultFragmentArgs(imagePath, isTakeCapture)
        }
    }
}
