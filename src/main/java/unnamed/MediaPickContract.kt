package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralverex.popchillapp.data.models.product.VideoObject

/**
 * Picks one video from the device; the result is a new VideoObject that holds the picked file's
 * uri, or null when nothing was picked.
 */
class MediaPickContract : ActivityResultContract<Unit, VideoObject?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("video/*")

    override fun parseResult(resultCode: Int, intent: Intent?): VideoObject? {
        val uri = intent?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return null
        return VideoObject(id = uri.lastPathSegment.orEmpty()).apply {
            isNewVideo = true
            videoUri = uri
        }
    }
}
