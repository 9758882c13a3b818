/*
 * Navigation action to the video-trimming destination; each read of arguments builds a new Bundle
 * holding the nullable videoPath.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

data class ActionToVideoTrimming(
    val videoPath: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_videoTrimming

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("videoPath", videoPath)
        }
}
