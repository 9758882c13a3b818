package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment

/** The camera starts once every permission the picture search asked for is granted. */
class PermissionResultCallback(private val fragment: SearchByPictureComposeFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) fragment.startCamera()
    }
}
