/*
 * Navigation arguments for the video trimming screen, holding an optional video path that is read
 * back from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoTrimmingFragmentArgs(
    val videoPath: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoTrimmingFragmentArgs {
            bundle.classLoader = VideoTrimmingFragmentArgs::class.java.classLoader
            // A missing "videoPath" key gives a null path, the same as the default.
            val result = VideoTrimmingFragmentArgs((if (bundle.containsKey("videoPath")) bundle.getString("videoPath") else null))
            return result
        }
    }
}
