/*
 * Asks the system for images with ACTION_GET_CONTENT and turns the returned URIs into ImageItem
 * objects.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ypx.imagepicker.bean.ImageItem

/** Picks pictures from the album: mode 1 picks one, any other mode several. */
class CameraContract : ActivityResultContract<Int, List<ImageItem>>() {
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input != 1)

    override fun parseResult(resultCode: Int, intent: Intent?): List<ImageItem> {
        // A cancelled pick or a null intent gives an empty list rather than null.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        // Without clipData the single data URI is used; if both are absent the list is empty.
        val clip = intent.clipData ?: return listOfNotNull(intent.data?.let { ImageItem(it) })
        return (0 until clip.itemCount).map { ImageItem(clip.getItemAt(it).uri) }
    }
}
