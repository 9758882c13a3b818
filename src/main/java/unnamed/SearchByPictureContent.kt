package unnamed

import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment

/**
 * The search-by-picture screen of [fragment]: the camera with the photo grid when the embedded
 * picker is used, else the camera with its gallery button. The preview view starts the camera once
 * the permissions are granted.
 */
@Composable
fun ScreenContentLambda5(fragment: SearchByPictureComposeFragment) {
    CameraWithPhotoGrid(
        fragment.viewModel,
        fragment.pickerState.value == PickerSource.EMBEDDED,
        { preview ->
            fragment.previewView = preview
            // As in onViewCreated, the camera starts only with every permission granted.
            if (fragment.requiredPermissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
                fragment.startCamera()
            }
        },
        { _ -> },
    )
}
