/*
 * Defines bit flags for the preview, video capture and image capture modes and turns a combined
 * flag value into a readable list of names.
 */
package unnamed

import java.util.ArrayList

/**
 * 相機模式旗標定義
 */
object CaptureModeFlags {
    /**
     * 預覽旗標。
     */
    const val CAPTURE_MODE_PREVIEW: Int = 1 shl 0

    /**
     * 影片捕捉旗標。
     */
    const val CAPTURE_MODE_VIDEO_CAPTURE: Int = 1 shl 1

    /**
     * 圖片捕捉旗標。
     */
    const val CAPTURE_MODE_IMAGE_CAPTURE: Int = 1 shl 2

    internal val anchorBlock = di3(
        739913035,
        false,
        AnchorBlockLambda()
    )

    internal val anchorProviderKey = TypedLabel<Any?>(
        "ResolutionAnchorProvider"
    )

    /**
     * Names are added in the fixed order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the bit
     * order. For example, flags 5 gives "IMAGE_CAPTURE|PREVIEW". A value of 0, or one with only
     * other bits set, gives an empty string.
     */
    fun flagsToString(flags: Int): String {
        val sb = ArrayList<String?>()
        if ((flags and CAPTURE_MODE_IMAGE_CAPTURE) != 0) {
            sb.add("IMAGE_CAPTURE")
        }
        if ((flags and CAPTURE_MODE_PREVIEW) != 0) {
            sb.add("PREVIEW")
        }
        if ((flags and CAPTURE_MODE_VIDEO_CAPTURE) != 0) {
            sb.add("VIDEO_CAPTURE")
        }
        return sb.joinToString("|") { it!! }
    }
}
