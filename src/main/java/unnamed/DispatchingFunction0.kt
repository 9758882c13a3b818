/*
 * Packs several unrelated no-argument callbacks into one class. The constructor's kind picks the
 * body, and target is cast to whatever that body needs, so pairing a kind with the wrong target
 * throws ClassCastException only when the callback runs. Kinds 0 and 2 return Unit, kind 1 returns
 * a list, and any other kind returns a Boolean.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.data.models.GuideData
import com.ralverex.popchillapp.ui.checkout.views.CheckoutCouponFragment
import com.ralverex.popchillapp.ui.entry.profile.views.GuideFragment

/**
 * Shared no-argument callback; [kind] selects which body runs on [target].
 */
class DispatchingFunction0(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Pops the coupon screen off its navigation back stack. The Boolean from
                // navigateUp is dropped, so this kind returns Unit.
                NavHostFragment.findNavController(target as CheckoutCouponFragment).navigateUp()
                Unit
            }
            1 -> {
                val fragment = target as GuideFragment
                // Builds three fixed GuideData pages. The first two take their last field from the
                // same string resource, and the third uses a literal.
                listOf(
                    GuideData(
                        2131231071, "\u9592\u7f6e\u5305\u5305\u63db\u73fe\u91d1",
                        "\u81ea\u5df1\u5b9a\u50f9\u8ce3\u66f4\u9ad8\uff0c\u514d\u8cbb\u520a\u767b",
                        fragment.getString(2132017245)
                    ),
                    GuideData(
                        2131231072, "\u5b89\u5fc3\u8cfc 100% \u6b63\u54c1\u4fdd\u969c",
                        "\u6b63\u54c1\u9451\u5b9a\uff0e\u54c1\u8cea\u6aa2\u67e5\uff0e90 \u5929\u4fdd\u969c",
                        fragment.getString(2132017245)
                    ),
                    GuideData(
                        2131231073, "\u81ea\u7531\u5e02\u5834 \u5b89\u5fc3\u4ea4\u6613",
                        "\u804a\u804a\u8b70\u50f9\uff0c\u4e8c\u624b\u540d\u724c\u81ea\u5df1\u6311",
                        "\u7acb\u5373\u9ad4\u9a57"
                    )
                )
            }
            2 -> {
                (target as (String) -> Any?)
                    .invoke("\u5b89\u5fc3\u8cfc\u901a\u904e\u7387\u70ba\u8fd1\u534a\u5e74\u8ce3\u5bb6\u552e\u51fa\u8a02\u55ae\u901a\u904e\u5b89\u5fc3\u8cfc\u9451\u5b9a\u7684\u6bd4\u4f8b\u3002")
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats target as a LinkTextScope and reports
                // whether its text equals the text of the last laid-out input. With no layout
                // snapshot, current is null, so the result is true only when text is null too.
                val scope = target as LinkTextScope
                val text = scope.text
                val value = scope.layoutState.value as TextLayoutSnapshot?
                val current = value?.input?.text
                text == current
            }
        }
    }
}
