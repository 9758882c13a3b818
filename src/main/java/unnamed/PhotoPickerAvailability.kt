package unnamed

import android.os.Build
import android.os.ext.SdkExtensions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Decides whether the embedded photo picker can be used on this device.
 */
object PhotoPickerAvailability {
    /**
     * The first failing check decides the reason: device support, then the reflected API, then the
     * remote switch.
     */
    fun getEmbeddedPickerStatus(): PickerSource {
        // Needs Android 14 together with SDK extension level 15 or higher.
        val isEmbeddedPhotoPickerSDKAdded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val extensionVersion = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && extensionVersion >= 15
        } else {
            false
        }

        // Reflection check for the embedded picker API.
        val isEmbeddedPhotoPickerAPIAvailable =
            isEmbeddedPhotoPickerSDKAdded && ReflectionCache.embeddedIntentAction.value != null

        // Remote Config switch; a value that was never set counts as enabled.
        val remoteValue = FirebaseRemoteConfig.getInstance().getValue("embedded_photo_picker_enabled")
        val remoteEnabled = remoteValue.asBoolean()
        val isEmbeddedPhotoPickerEnabled: Boolean =
            if (remoteValue.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) remoteEnabled else true

        if (!isEmbeddedPhotoPickerSDKAdded) {
            return PickerSource.SYSTEM_UNSUPPORTED_DEVICE
        }

        if (!isEmbeddedPhotoPickerAPIAvailable) {
            return PickerSource.SYSTEM_NO_COLLAPSED_SCROLLING;
        }
        return when {
            isEmbeddedPhotoPickerEnabled -> PickerSource.EMBEDDED
            else -> PickerSource.SYSTEM_REMOTE_DISABLED
        }
    }
}
