package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.ralverex.popchillapp.ui.recognize.ScannerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The scanner's picked or scanned picture: decoded off the main thread and shown; none picked, nothing happens. */
class ImageResultCallback(private val fragment: ScannerFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        fragment.lifecycleScope.launch(Dispatchers.IO) { ScanResultDecodeJob(fragment, uri).decode() }
    }
}
