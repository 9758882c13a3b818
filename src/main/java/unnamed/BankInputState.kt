package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank

/** What the bank sheet of the recognize flow has been told: a bank picked there is handed back to the form. */
sealed class BankInputState {
    data class TargetSelected(val account: Bank) : BankInputState()
}
