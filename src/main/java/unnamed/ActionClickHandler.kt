package unnamed

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment

/**
 * kind picks the branch. Both the held object and the argument are cast to that branch's
 * types, and a mismatch throws ClassCastException. (Kinds 0, 1 and 3, a home banner's action,
 * an insets node and my tier's link, stand in ActionClickHandler.2.kt.)
 */
internal class ActionClickHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            2 -> {
                val fragment =
                    target as LoginFragment
                val countryCode = p1 as String
                fragment.viewModel.countryCode.value = countryCode
                fragment.viewModel.updateButtonState(ButtonState.DEFAULT)
                Unit
            }
            else -> throw IllegalStateException("kind $kind stands in ActionClickHandler.2.kt")
        }
}
