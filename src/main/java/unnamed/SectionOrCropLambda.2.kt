package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.recognize.ScannerFragment
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.CropConfig

class SectionOrCropLambda(
    val obj: Any?,
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any {
        // With type 0, obj becomes the Section's new item list. Any other type treats obj as a
        // ScannerFragment and crops an image.
        when (type) {
            0 -> return (it as Section).copy(itemList = obj as kotlin.collections.List<HomeItem>)
            else -> {
                val scanner = obj as ScannerFragment
                val list = it as kotlin.collections.List<ImageItem>
                // Only the first picked image is cropped. first() throws on an empty list.
                val imageItem = list.first()
                // The crop is fixed at a 16:9 ratio and is not saved to DCIM.
                val cropConfig = CropConfig().apply {
                    setSingleCropCutNeedTop(true)
                    saveInDCIM(false)
                    setCropStyle(1)
                    setCropGapBackgroundColor(0)
                    setCropRatio(16, 9)
                }
                y99.a(scanner.requireActivity(), scanner.lazyScanner.value, cropConfig, imageItem, CropResultListener(scanner))
            }
        }
        return kotlin.Unit
    }

}
