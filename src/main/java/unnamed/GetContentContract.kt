package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one video through the system photo picker. The result holds the picked uri, and is null
 * when nothing was picked.
 */
class GetContentContract : ActivityResultContract<Unit, GetContentContract.Result?>() {
    private val picker = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: Context, input: Unit): Intent =
        picker.createIntent(context, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))

    override fun parseResult(resultCode: Int, intent: Intent?): Result? =
        picker.parseResult(resultCode, intent)?.let { Result(it, resultCode == Activity.RESULT_OK) }

    /** [isValid] is false when the picker did not finish with RESULT_OK. */
    class Result(val uri: Uri, val isValid: Boolean)
}
