/*
 * Draws a channel state, limited to a maximum number of lines.
 */
package unnamed

interface UiContentRenderer {
    fun render(state: ChannelState, maxLines: Int)
}
