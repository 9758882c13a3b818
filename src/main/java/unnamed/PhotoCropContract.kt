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
class PhotoCropContract : ActivityResultContract<PhotoCropContract.Input, Bitmap?>() {
    private val editor = PhotoIndex()

    override fun createIntent(context: Context, input: Input) =
        editor.createIntent(context, PhotoIndex.Input(maxCount = 1, requestTag = 0)).setData(input.uri)

    override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? =
        editor.parseResult(resultCode, intent)?.outputPaths?.firstOrNull()?.let(BitmapFactory::decodeFile)

    data class Input(val uri: Uri?)
}
