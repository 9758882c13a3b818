package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo editor of PhotoCropEditorActivity: it opens the device's image picker, copies up to
 * "max_count" of the chosen images into the cache's photo_editor_output folder and ends the
 * activity with their paths ("output_paths") and the caller's "request_tag". Nothing chosen
 * cancels. The editor's crop view (ObserveViewModelAction, PhotoEditorViewModel) is not joined.
 */
class PhotoCropEditorFragment : Fragment() {

    private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        finishWith(uris.take(requireArguments().getInt("max_count", 1)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) picker.launch("image/*")
    }

    private fun finishWith(uris: List<Uri>) {
        val activity = requireActivity()
        if (uris.isEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) {
                val output = File(activity.cacheDir, "photo_editor_output").apply { mkdirs() }
                uris.mapIndexedNotNull { index, uri ->
                    val file = File(output, "photo_${System.currentTimeMillis()}_$index.jpg")
                    activity.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                        file.path
                    }
                }
            }
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putStringArrayListExtra("output_paths", ArrayList(paths))
                    .putExtra("request_tag", activity.intent.getIntExtra("request_tag", 0))
            )
            activity.finish()
        }
    }
}
