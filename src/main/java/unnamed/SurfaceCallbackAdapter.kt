/*
 * Pauses the host fragment's video when its surface is destroyed, if it is playing; creation and
 * size changes are ignored.
 */
package unnamed

import android.view.SurfaceHolder

class SurfaceCallbackAdapter(val host: VideoPickerFragment) : SurfaceHolder.Callback {

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (host.isPlaying) {
            host.pauseVideo()
        }
    }
}
