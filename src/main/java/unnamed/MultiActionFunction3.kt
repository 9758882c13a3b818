/*
 * A single Function1 whose behaviour depends on kind: it casts payload and the argument to the
 * types for that branch, then either forwards a node event, opens a web link, toggles a login
 * button or shows a dialog. The payload and argument must match kind, or the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment
import com.ralverex.popchillapp.ui.product.views.ProductLikesFragment

// 通用 Function1<Any?, Unit> 包装类，按 kind 分派
class MultiActionFunction3(
    val payload: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kinds 0, 1 and 2 are matched exactly; any other value, including negative ones, falls to
        // the ProductLikesFragment branch.
        when (kind) {
            0 -> {
                val node = payload as CallbackModifierNode
                val event = p1 as NodeEvent
                // The callback gets the event and the node's current value of the composition
                // local b_3, read through CompositionLocalAccess.
                node.callback.invoke(event, CompositionLocalAccess.currentValueOf(node, AndroidCompositionLocals_androidKt.b_3))
            }
            1 -> {
                val opener = payload as WebLinkOpener
                val url = p1 as String
                // 链接为空时按地区选用默认链接
                val finalUrl = if (url.isEmpty()) {
                    val config = ConfigCache(opener.context)
                    when (config.getCurrentLocale()?.country) {
                        "HK" -> "https://links.example/gc8z/xfo3utq8"
                        "MO" -> "https://links.example/gc8z/hrb7bvw3"
                        else -> "https://links.example/gc8z/rcfcuytw"
                    }
                } else url
                opener.onShowWebView(finalUrl)
            }
            2 -> {
                val fragment = payload as LoginFragment
                val hasInput = p1 as Boolean
                // true gives DEFAULT and false gives DISABLED.
                fragment.getLoginViewModel().setButtonState(if (hasInput) ButtonState.DEFAULT else ButtonState.DISABLED)
            }
            else -> {
                val fragment = payload as ProductLikesFragment
                val result = p1 as Boolean?
                if (result != null) {
                    val builder = AlertDialogBuilder(fragment.requireContext(), 0)
                    val title = fragment.getString(R.string.canceled_prompt)
                    val params = builder.params
                    params.f = title
                    // The confirm button's handler is a ProductLikesConfirmListener bound to this
                    // fragment.
                    builder.setPositiveButton(fragment.getString(R.string.confirm), ProductLikesConfirmListener(fragment))
                    params.k = false
                    builder.show()
                }
            }
        }
    }
}
