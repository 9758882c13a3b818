/*
 * Parses the review action screen's navigation arguments from a Bundle.
 */
package review

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ReviewActionFragment: whether the screen shows its own close button. */
data class ReviewActionState(
    val showCloseButton: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewActionState {
            bundle.setClassLoader(ReviewActionState::class.java.classLoader)
            // Checked explicitly because getBoolean returns false for a missing key, which would
            // hide that the argument was never passed.
            if (!bundle.containsKey("showCloseButton")) {
                throw IllegalArgumentException("Required argument \"showCloseButton\" is missing and does not have an android:defaultValue")
            }
            return ReviewActionState(bundle.getBoolean("showCloseButton"))
        }
    }
}
