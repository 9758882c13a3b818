package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets go of the picker's two launchers when the fragment is destroyed. */
class PickerLifecycleObserver(private val launcher: ImagePickerLauncher) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        launcher.cameraLauncher.unregister()
        launcher.galleryLauncher.unregister()
    }
}
