/*
 * Reports a fixed capture output format code of 1 for the IMAGE_FORMAT feature type; toString
 * prints the code by name and shows any unmapped code as UNDEFINED followed by the number.
 */
package unnamed

class ImageFormatFeature : AbstractHandler() {
    // 0 stands for "JPEG", 1 for "JPEG_R"
    val imageCaptureOutputFormat = 1

    override val type: FeatureType = FeatureType.IMAGE_FORMAT

    override fun toString(): String {
        val imageCaptureOutputFormatStr = when (imageCaptureOutputFormat) {
            0 -> "JPEG"
            1 -> "JPEG_R"
            else -> "UNDEFINED("+imageCaptureOutputFormat+")"
        }
        return "ImageFormatFeature(imageCaptureOutputFormat=$imageCaptureOutputFormatStr)"
    }
}
