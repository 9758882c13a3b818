// A stand-in for the image picker library's ImagePicker (com.ypx.imagepicker), not the real
// library: taking a photo needs a camera, which this stand-in does not have; it hands back none.
package com.ypx.imagepicker

import android.app.Activity
import com.ypx.imagepicker.bean.ImageItem

/** Receives the pictures a pick or a photo gave. */
fun interface OnImagePickCompleteListener {
    fun onImagePickComplete(items: ArrayList<ImageItem>)
}

object ImagePicker {
    @JvmStatic
    fun takePhoto(activity: Activity, imageName: String?, isCopyInDCIM: Boolean, listener: OnImagePickCompleteListener) = Unit
}
