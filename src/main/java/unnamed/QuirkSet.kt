/*
 * Picks two camera quirks by variant. Variant 1 looks each one up in the quirk registry, which may
 * yield null; any other variant gets a QuirkPlaceholder(0) for both.
 */
package unnamed

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk

class QuirkSet(variant: Int) {
    val imageCaptureQuirk: Any? = when (variant) {
        1 -> QuirksRegistry.instance.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
        else -> QuirkPlaceholder(0)
    }
    val previewGreenTintQuirk: Any? = when (variant) {
        1 -> QuirksRegistry.instance.get(PreviewGreenTintQuirk::class.java)
        else -> QuirkPlaceholder(0)
    }
}
