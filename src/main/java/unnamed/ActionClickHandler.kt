package unnamed

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment

/**
 * intValue picks the branch. Both the held object and the argument are cast to that branch's
 * types, and a mismatch throws ClassCastException. (Kinds 0, 1 and 3, a home banner's action,
 * an insets node and my tier's link, stand in ActionClickHandler.2.kt.)
 */
internal class ActionClickHandler(
    val compositeStateChanges: Any,
    val intValue: Int
) : Function1<Any?, Any?> {
    override fun invoke(p2: Any?): Any? =
        when (intValue) {
            2 -> {
                val mapNotNull =
                    compositeStateChanges as LoginFragment
                val it = p2 as String
                mapNotNull.viewModel.countryCode.value = it
                mapNotNull.viewModel.updateButtonState(ButtonState.DEFAULT)
                Unit
            }
            else -> throw IllegalStateException("kind $intValue stands in ActionClickHandler.2.kt")
        }
}
