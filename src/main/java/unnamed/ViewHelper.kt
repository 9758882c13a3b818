package unnamed

import android.view.View

object ViewHelper {

    /**
     * Opts the view out of forced dark rendering through ViewUtils.
     */
    fun applyToView(view: View) {
        ViewUtils.disallowForceDark(view)
    }
}
