/*
 * Receives the images picked in ScannerFragment and opens ImagePicker's crop screen on the first
 * one with a fixed 16:9 crop setup, sending the result to a CropResultListener bound to the same
 * fragment; every type value takes this branch.
 */
package unnamed

import com.ralverex.popchillapp.ui.recognize.ScannerFragment
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.CropConfig
import com.ypx.imagepicker.presenter.IPickerPresenter

class SectionOrCropLambda(
    val target: Any?,
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any {
        // target is a ScannerFragment, which crops an image. (Type 0, the Section's new item list of
        // another Section version, stands alone in SectionOrCropLambda.2.kt.)
        when (type) {
            else -> {
                val scanner = target as ScannerFragment
                val list = it as kotlin.collections.List<ImageItem>
                // first() throws on an empty list, so at least one picked image is expected.
                val imageItem = list.first()
                val cropConfig = CropConfig().apply {
                    setSingleCropCutNeedTop(true)
                    saveInDCIM(false)
                    setCropStyle(1)
                    setCropGapBackgroundColor(0)
                    setCropRatio(16, 9)
                }
                // The presenter comes from the fragment's lazyScanner, whose value must be an
                // IPickerPresenter or the cast throws.
                ImagePicker.crop(scanner.requireActivity(), scanner.lazyScanner.value as IPickerPresenter, cropConfig, imageItem, CropResultListener(scanner))
            }
        }
        return kotlin.Unit
    }

}
