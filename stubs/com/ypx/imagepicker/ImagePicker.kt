// A stand-in for the image picker library's ImagePicker (com.ypx.imagepicker), not the real
// library: taking a photo needs a camera, which this stand-in does not have; it hands back none.
// It has no crop screen either: a crop cuts the middle of the picture to the crop's ratio (the
// frame the library's screen opens with) and hands the cut picture back as a file.
package com.ypx.imagepicker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.presenter.IPickerPresenter
import java.io.File

/** Receives the pictures a pick or a photo gave. */
fun interface OnImagePickCompleteListener {
    fun onImagePickComplete(items: ArrayList<ImageItem>)
}

object ImagePicker {
    @JvmStatic
    fun takePhoto(activity: Activity, imageName: String?, isCopyInDCIM: Boolean, listener: OnImagePickCompleteListener) = Unit

    /** An unreadable picture hands back none. */
    @JvmStatic
    fun crop(activity: Activity, presenter: IPickerPresenter, cropConfig: CropConfig, imageItem: ImageItem, listener: OnImagePickCompleteListener) {
        val picture = activity.contentResolver.openInputStream(imageItem.uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        val width = minOf(picture.width, picture.height * cropConfig.cropRatioX / cropConfig.cropRatioY)
        val height = width * cropConfig.cropRatioY / cropConfig.cropRatioX
        val cut = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
        val file = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { cut.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        listener.onImagePickComplete(arrayListOf(ImageItem(Uri.fromFile(file))))
    }
}
