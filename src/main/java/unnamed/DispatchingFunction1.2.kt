package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Shared one-argument callback; [kind] selects which body runs on [target].
 */
class DispatchingFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts target and p1 to the types it expects, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = target as MainActivity
                val info = p1 as UserBadgeInfo?
                if (info != null) {
                    // For each flag set under new, the tab goes to onTabRequest and its badge is
                    // cleared.
                    if (info.new.index) {
                        activity.onTabRequest(102)
                        activity.updateTabBadge(102, false)
                    }
                    if (info.new.explore) {
                        activity.onTabRequest(100)
                        activity.updateTabBadge(100, false)
                    }
                    if (info.new.badge) {
                        activity.onTabRequest(101)
                        activity.updateTabBadge(101, false)
                    } else if (info.unRead.badgeAll || info.unRead.badgeOrder) {
                        activity.updateTabBadge(101, true)
                    } else {
                        if (!info.unRead.badgeAll && !info.unRead.badgeOrder) {
                            activity.onTabRequest(101)
                        }
                    }
                    // Tab 104 follows the same rule as tab 101, driven by the bargain and coupon
                    // unread flags.
                    if (info.new.myHasNew) {
                        activity.onTabRequest(104)
                        activity.updateTabBadge(104, false)
                    } else if (info.unRead.myBargainsHasUnRead || info.unRead.myCouponHasUnRead) {
                        activity.updateTabBadge(104, true)
                    } else {
                        if (!info.unRead.myBargainsHasUnRead && !info.unRead.myCouponHasUnRead) {
                            activity.onTabRequest(104)
                        }
                    }
                    // The upload badge is visible exactly when new.upload is set.
                    activity.binding.uploadBadge.visibility = if (!info.new.upload) View.GONE else View.VISIBLE
                }
                Unit
            }
            1 -> {
                val state = target as MutableState3
                val source = p1 as StateSource
                state.value = source.get()
                Unit
            }
            2 -> {
                val function = target as (Int) -> UserProductDisplay?
                val index = p1 as Int
                val display = function.invoke(index)
                // Returns null when the lookup yields no display.
                display?.no
            }
            3 -> {
                val playback = target as PlaybackCallbacks
                val offset = p1 as PagerMeasuredItem
                // The offset is read before release() is called on the item.
                playback.onSeek(MeasuredItemUtils.offsetOf(offset, false))
                offset.release()
                Unit
            }
            else -> {
                val textNode = target as TextNode
                val text = p1 as AnnotatedString
                val layoutHolder = textNode.layoutHolder
                // The first text creates a holder with a fresh layout cache and no placeholders.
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
                        // The style comparison must run before existingCache.style is overwritten.
                        val layoutChanged = !style.hasSameLayoutAffectingAttributes(existingCache.style)
                        existingCache.style = style
                        if (layoutChanged) {
                            existingCache.dirtyFlags = existingCache.dirtyFlags shl 2
                            existingCache.paragraph = null
                            existingCache.layoutResult = null
                            existingCache.cachedWidth = -1
                            existingCache.cachedHeight = -1
                        }
                        existingCache.fontResolver = fontResolver
                        existingCache.overflow = overflow
                        existingCache.softWrap = softWrap
                        existingCache.maxLines = maxLines
                        existingCache.minLines = minLines
                        existingCache.placeholders = placeholders
                        // Every other input has just been replaced, so the paragraph, result and
                        // cached size are dropped whether or not layoutChanged is set.
                        existingCache.dirtyFlags = existingCache.dirtyFlags shl 2 or 2L
                        existingCache.paragraph = null
                        existingCache.layoutResult = null
                        existingCache.cachedWidth = -1
                        existingCache.cachedHeight = -1
                    }
                }
                // Measurement and draw are invalidated on every call, even when the text was
                // unchanged.
                NodeAccessor.node(textNode).invalidateMeasurement()
                NodeAccessor.node(textNode).invalidateDraw()
                NodeInvalidator.invalidate(textNode)
                true
            }
        }
    }
}
