package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the photo editor (PhotoCropEditorActivity, through PhotoIndex) for one picture, starting
 * from [Input.uri] when there is one, and returns the edited picture as a bitmap; null when
 * nothing usable comes back.
 */
class PhotoCropContract : ActivityResultContract<PhotoCropContract.Request, Bitmap?>() {
    private val editor = PhotoIndex()

    override fun createIntent(context: Context, input: Request) =
        editor.createIntent(context, PhotoIndex.Input(maxCount = 1, requestTag = 0)).setData((input as? Input)?.uri)

    override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? =
        editor.parseResult(resultCode, intent)?.outputPaths?.firstOrNull()?.let(BitmapFactory::decodeFile)

    /** What the editor opens with. */
    sealed interface Request

    data class Input(val uri: Uri?) : Request

    /** A new photo of [type]: the editor starts with no picture (its one frame serves every type). */
    data class Parameters(val type: ListingPhotoType) : Request
}
