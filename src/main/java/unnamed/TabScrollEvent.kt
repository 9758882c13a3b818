/*
 * Tab scroll events: ScrollToTop optionally names a tab, with null as the default, and NoOp
 * carries no data.
 */
package unnamed

sealed class TabScrollEvent {
    data class ScrollToTop(val tabName: String? = null) : TabScrollEvent()
    object NoOp : TabScrollEvent()
}
