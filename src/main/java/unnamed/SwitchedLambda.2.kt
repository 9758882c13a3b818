/*
 * Treats captured as a WalletActivityDetailsFragment for every caseIndex and the argument as a
 * nullable link. A non-null link is opened through BrowserLauncher with the fragment's
 * WalletViewModel. A null link does nothing, and Unit is returned either way.
 */
package unnamed

import com.ralverex.popchillapp.ui.wallet.views.WalletActivityDetailsFragment

// The rest of SwitchedLambda's first-commit text: cases 0 and 1 stand in SwitchedLambda.kt.
class SwitchedLambda(
    private val captured: Any?,
    private val caseIndex: Int,
): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            else -> {
                val fragment = captured as WalletActivityDetailsFragment
                val link = value as String?
                if (link != null) {
                    BrowserLauncher.launch(
                        fragment,
                        fragment.viewModel.value as WalletViewModel,
                        link,
                    )
                }
                return Unit
            }
        }
    }
}
