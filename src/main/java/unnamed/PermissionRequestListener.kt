package unnamed

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Starts the camera of [fragment] once the camera permission is granted. The microphone is not
 * needed for that: without it a recording runs silent.
 */
class PermissionRequestListener(private val fragment: CameraRecordFragment) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.grantedPermissionResponses.none { it.permissionName == Manifest.permission.CAMERA }) return
        val context = fragment.requireContext()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            fragment.cameraProvider = future.get()
            fragment.startCamera()
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
