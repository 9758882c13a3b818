// A stand-in for the image picker library's ImagePicker (com.ypx.imagepicker), not the real
// library: taking a photo needs a camera, and cropping needs the library's crop screen, which this
// stand-in does not have; it hands back none.
package com.ypx.imagepicker

import android.app.Activity
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.presenter.IPickerPresenter

/** Receives the pictures a pick or a photo gave. */
fun interface OnImagePickCompleteListener {
    fun onImagePickComplete(items: ArrayList<ImageItem>)
}

object ImagePicker {
    @JvmStatic
    fun takePhoto(activity: Activity, imageName: String?, isCopyInDCIM: Boolean, listener: OnImagePickCompleteListener) = Unit

    @JvmStatic
    fun crop(activity: Activity, presenter: IPickerPresenter, cropConfig: CropConfig, imageItem: ImageItem, listener: OnImagePickCompleteListener) = Unit
}
