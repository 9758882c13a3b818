/*
 * Activity result contract that opens PhotoCropEditorActivity with a photo limit and a caller tag.
 * It reads back the output paths and the tag that the activity returns.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralverex.popchillapp.ui.listing.photoeditor.PhotoCropEditorActivity

class PhotoIndex : ActivityResultContract<PhotoIndex.Input, PhotoIndex.Output?>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, PhotoCropEditorActivity::class.java)
            .putExtra("max_count", input.maxCount)
            .putExtra("request_tag", input.requestTag)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Output? {
        // Cancellation, a missing intent or missing output_paths all give null; a missing
        // request_tag in the result falls back to 0.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        val paths = intent.getStringArrayListExtra("output_paths") ?: return null
        val requestTag = intent.getIntExtra("request_tag", 0)
        return Output(outputPaths = paths, requestTag = requestTag)
    }

    data class Input(val maxCount: Int, val requestTag: Int)

    data class Output(val outputPaths: ArrayList<String>, val requestTag: Int)
}
