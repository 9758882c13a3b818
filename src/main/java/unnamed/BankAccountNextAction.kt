package unnamed

import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment

class BankAccountNextAction(private val receiver: BankAccountFragment) : () -> Unit {

    override fun invoke() {
        val fragment = receiver
        val vm = fragment.getViewModel()
        val busy = vm.isSubmitting
        val bound = vm.bankCountryFlow
        // Order matters. A submit in progress shows dialog 1 first. Address and country set means
        // submit. A missing country shows dialog 0. Otherwise it navigates.
        when {
            busy.flow.value as Boolean -> fragment.showStatusDialog(1)
            vm.bankAddressFlow.flow.value != null && bound.flow.value != null -> vm.addBankAccount()
            bound.flow.value == null -> fragment.showStatusDialog(0)
            else -> NavigationUtils.navigateSafely(2131362064, FragmentScope.findNavController(fragment))
        }
    }
}
