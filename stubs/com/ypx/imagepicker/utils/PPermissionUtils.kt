// A stand-in for the image picker library's PPermissionUtils (com.ypx.imagepicker), not the real
// library: whether the camera permission is granted.
package com.ypx.imagepicker.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PPermissionUtils {
    @JvmStatic
    fun hasCameraPermissions(activity: Activity?): Boolean =
        activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
