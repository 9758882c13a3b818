// A stand-in for the image picker library's CropConfig (com.ypx.imagepicker), not the real
// library: it only keeps the crop settings set on it.
package com.ypx.imagepicker.bean.selectconfig

class CropConfig {
    var isSingleCropCutNeedTop = false
        private set
    var isSaveInDCIM = false
        private set
    var cropStyle = 0
        private set
    var cropGapBackgroundColor = 0
        private set
    var cropRatioX = 1
        private set
    var cropRatioY = 1
        private set

    fun setSingleCropCutNeedTop(needTop: Boolean) { isSingleCropCutNeedTop = needTop }

    fun saveInDCIM(save: Boolean) { isSaveInDCIM = save }

    fun setCropStyle(style: Int) { cropStyle = style }

    fun setCropGapBackgroundColor(color: Int) { cropGapBackgroundColor = color }

    fun setCropRatio(x: Int, y: Int) {
        cropRatioX = x
        cropRatioY = y
    }
}
