/*
 * Decides what the bank account screen's next button does by checking the view model's submit
 * flag, address flow and country flow in a fixed order.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment

class BankAccountNextAction(private val receiver: BankAccountFragment) : () -> Unit {

    override fun invoke() {
        val fragment = receiver
        val vm = fragment.viewModel
        val busy = vm.isSubmitting
        val bound = vm.bankCountryFlow
        // The order matters: a running submit blocks everything else, and the last branch is
        // reached only when a country is set but no address is.
        when {
            busy.value -> fragment.showStatusDialog(1)
            vm.bankAddressFlow.value != null && bound.value != null -> vm.addBankAccount()
            bound.value == null -> fragment.showStatusDialog(0)
            else -> fragment.findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_bankAccountFragment_to_verifyPhoneNumberFragment))
        }
    }
}
