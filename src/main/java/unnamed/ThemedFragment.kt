/*
 * After LoadingState creates the view, paints its background with the palette background resolved
 * against the holder's header; a null themeHolder leaves the view as created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

class ThemedFragment(
    val themeHolder: ResponseEnvelope?
) : LoadingState() {

    override fun createView(
        xb: ThemedContext?,
        inflater: LayoutInflater,
        parent: FrameLayout?,
        savedInstanceState: Bundle?
    ): StatusType {
        val view = super.createView(xb, inflater, parent, savedInstanceState)
        themeHolder?.let {
            view.setBackgroundColor(it.payload.palette.background.resolve(it.header))
        }
        return view
    }
}
