package unnamed

import android.view.View

object ViewHelper {

    /**
     * Opts the view out of forced dark rendering through ViewUtils.
     */
    fun applyToView(view: View) {
        ViewUtils.disallowForceDark(view)
    }

    /** Pads [view] by the system bar insets on the given [sides] (see [applyPadding]). */
    fun configure(sides: Int, view: View) = applyPadding(sides, view)
}
