/*
 * Packs one-argument callbacks into one class whose kind picks the body. Kind 0 syncs the main
 * screen's tab badges from a UserBadgeInfo, and kind 2 maps an index to a product number through a
 * lookup function. Every other kind throws IllegalStateException.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Shared one-argument callback; [kind] selects which body runs on [target]. (Kinds 1, 3 and 4,
 * bodies of library internals, stand in DispatchingFunction1.2.kt.)
 */
class DispatchingFunction1(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = target as MainActivity
                val info = p1 as UserBadgeInfo?
                if (info != null) {
                    if (info.new?.index == true) {
                        activity.onTabRequest(102)
                        activity.updateTabBadge(102, false)
                    }
                    if (info.new?.explore == true) {
                        activity.onTabRequest(100)
                        activity.updateTabBadge(100, false)
                    }
                    // Tabs 101 and 104 follow the same order of checks. A true new flag requests
                    // the tab and clears its badge. Otherwise, any set unread flag shows the
                    // badge. With no unread flag set, the tab is requested and its badge is left
                    // as it is.
                    if (info.new?.badge == true) {
                        activity.onTabRequest(101)
                        activity.updateTabBadge(101, false)
                    } else if (info.unRead.badgeAll || info.unRead.badgeOrder) {
                        activity.updateTabBadge(101, true)
                    } else {
                        if (!info.unRead.badgeAll && !info.unRead.badgeOrder) {
                            activity.onTabRequest(101)
                        }
                    }
                    if (info.new?.myHasNew == true) {
                        activity.onTabRequest(104)
                        activity.updateTabBadge(104, false)
                    } else if (info.unRead.myBargainsHasUnRead || info.unRead.myCouponHasUnRead) {
                        activity.updateTabBadge(104, true)
                    } else {
                        if (!info.unRead.myBargainsHasUnRead && !info.unRead.myCouponHasUnRead) {
                            activity.onTabRequest(104)
                        }
                    }
                    // The upload badge is shown only when new.upload is exactly true. A null new
                    // object or a false flag hides it.
                    activity.binding.uploadBadge.visibility = if (info.new?.upload != true) View.GONE else View.VISIBLE
                }
                Unit
            }
            2 -> {
                val function = target as (Int) -> UserProductDisplay?
                val index = p1 as Int
                // Returns null when the lookup finds no product, and otherwise that product's no
                // field. p1 must be an Int, or the cast throws.
                val display = function.invoke(index)
                display?.no
            }
            else -> throw IllegalStateException("kind $kind stands in DispatchingFunction1.2.kt")
        }
    }
}
