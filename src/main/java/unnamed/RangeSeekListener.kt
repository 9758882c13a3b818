package unnamed

import com.ralverex.popchillapp.ui.common.widgets.videoTrimming.view.RangeSeekBarView

/**
 * Hears a RangeSeekBarView: its first measure, a thumb pressed, moved (index and value 0..100)
 * and released.
 */
interface RangeSeekListener {
    fun onInitialized(view: RangeSeekBarView)
    fun onPressed(view: RangeSeekBarView)
    fun onValueChanged(view: RangeSeekBarView, index: Int, value: Float)
    fun onReleased(view: RangeSeekBarView?)
}
