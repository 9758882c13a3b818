/*
 * Navigation arguments made up of one required Long id, read from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExploreUserGroupFragmentArgs(
    val id: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreUserGroupFragmentArgs {
            bundle.classLoader = ExploreUserGroupFragmentArgs::class.java.classLoader
            val id: Long
            // The key is checked first because getLong returns 0 for a missing key, and that can't
            // be told apart from a real id of 0.
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ExploreUserGroupFragmentArgs(id)
        }
    }
}
