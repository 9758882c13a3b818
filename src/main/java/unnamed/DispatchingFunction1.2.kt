/*
 * Runs one of three callback bodies on [target], chosen by [kind]. Kind 1 copies a source's
 * current value into a state. Kind 3 seeks playback to a measured pager item's offset and then
 * releases the item. Any other kind gives a text node new annotated text: it builds the node's
 * layout holder and cache if none exists, or updates the existing cache and resets its cached
 * layout. In every case it then invalidates the node's measurement and drawing.
 */
package unnamed

/**
 * Shared one-argument callback; [kind] selects which body runs on [target]. (Kinds 0 and 2, the
 * main tabs' badges and a product lookup, are in DispatchingFunction1.kt.)
 */
class DispatchingFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 1 and 3 return Unit; any other kind returns true.
        return when (kind) {
            1 -> {
                val state = target as MutableState3
                val source = p1 as StateSource
                // The source is read once, at the moment of the call.
                state.value = source.get()
                Unit
            }
            3 -> {
                val playback = target as PlaybackCallbacks
                val offset = p1 as PagerMeasuredItem
                // The offset is read from the item before release frees it.
                playback.onSeek(MeasuredItemUtils.offsetOf(offset, false))
                offset.release()
                Unit
            }
            else -> {
                val textNode = target as TextNode
                val text = p1 as AnnotatedString
                val layoutHolder = textNode.layoutHolder
                // With no holder yet, a new one is built with a fresh cache at the node's current
                // density and no placeholders.
                if (layoutHolder == null) {
                    val newHolder = TextNode.LayoutHolder(textNode.density, text)
                    val cache = MultiParagraphLayoutCache(
                        text,
                        textNode.style,
                        textNode.fontResolver,
                        textNode.overflow,
                        textNode.softWrap,
                        textNode.maxLines,
                        textNode.minLines,
                        emptyList()
                    )
                    cache.setDensity(textNode.layoutParams().density)
                    newHolder.cache = cache
                    textNode.layoutHolder = newHolder
                } else if (text != layoutHolder.text) {
                    layoutHolder.text = text
                    val existingCache = layoutHolder.cache
                    if (existingCache != null) {
                        val style = textNode.style
                        val fontResolver = textNode.fontResolver
                        val overflow = textNode.overflow
                        val softWrap = textNode.softWrap
                        val maxLines = textNode.maxLines
                        val minLines = textNode.minLines
                        val placeholders = emptyList<Nothing>()
                        existingCache.text = text
                        val layoutChanged = !style.hasSameLayoutAffectingAttributes(existingCache.style)
                        existingCache.style = style
                        if (layoutChanged) {
                            existingCache.dirtyFlags = existingCache.dirtyFlags shl 2
                            existingCache.paragraph = null
                            existingCache.layoutResult = null
                            // A width and height of -1 mark that no size is cached.
                            existingCache.cachedWidth = -1
                            existingCache.cachedHeight = -1
                        }
                        existingCache.fontResolver = fontResolver
                        existingCache.overflow = overflow
                        existingCache.softWrap = softWrap
                        existingCache.maxLines = maxLines
                        existingCache.minLines = minLines
                        existingCache.placeholders = placeholders
                        // Shifts the dirty flags left by two and sets the 2 bit. For example,
                        // flags of 1 become 6 (1 shl 2 = 4, then 4 or 2 = 6).
                        existingCache.dirtyFlags = existingCache.dirtyFlags shl 2 or 2L
                        existingCache.paragraph = null
                        existingCache.layoutResult = null
                        existingCache.cachedWidth = -1
                        existingCache.cachedHeight = -1
                    }
                }
                NodeAccessor.node(textNode).invalidateMeasurement()
                NodeAccessor.node(textNode).invalidateDraw()
                NodeInvalidator.invalidate(textNode)
                true
            }
        }
    }
}
