/*
 * After every layout change, it passes the header scroll view's current scroll position to its
 * head view as a scroll change with equal old and new positions. headView must implement
 * OnScrollChangeListener.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.common.widgets.HeaderScrollView

class HeaderScrollLayoutListener(private val headerScrollView: HeaderScrollView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        (headerScrollView.headView as View.OnScrollChangeListener).onScrollChange(headerScrollView, headerScrollView.scrollX, headerScrollView.scrollY, headerScrollView.scrollX, headerScrollView.scrollY)
    }
}
