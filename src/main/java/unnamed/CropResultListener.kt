package unnamed

import com.ralverex.popchillapp.ui.recognize.ScannerFragment
import com.ypx.imagepicker.OnImagePickCompleteListener
import com.ypx.imagepicker.bean.ImageItem

/** The scanner's cropped picture (the first one handed back) goes on as its picked picture. */
class CropResultListener(private val fragment: ScannerFragment) : OnImagePickCompleteListener {
    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
        ImageResultCallback(fragment).onActivityResult(items.firstOrNull()?.uri)
    }
}
