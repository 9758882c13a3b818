/*
 * Click handler that swaps the owner fragment between the default back and front cameras and
 * restarts the camera, except while a recording is active.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector

class CameraSwitchClickListener(private val owner: CameraRecordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (owner.recording != null) {
            // Cannot switch camera while recording
            Toast.makeText(owner.context, "錄影時無法切換鏡頭", Toast.LENGTH_SHORT).show()
            return
        }

        // Any selector other than the default back camera, the front one included, switches to the
        // back camera.
        owner.cameraSelector = when (owner.cameraSelector) {
            CameraSelector.DEFAULT_BACK_CAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> CameraSelector.DEFAULT_BACK_CAMERA
        }

        owner.startCamera()
    }
}
