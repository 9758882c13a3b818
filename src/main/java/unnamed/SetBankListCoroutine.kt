/*
 * Flags the chosen bank in a bank list and hands the list to BankAdapter on the main dispatcher
 * via UpdateAdapterCoroutine.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBankListCoroutine(
    private val banks: List<Bank>,
    private val selectedBank: Bank?,
    private val adapter: BankAdapter
){
    suspend fun setBankListAndSelected() {
        // Marks the selected bank in place on the existing items
        val updatedBanks = banks.mapTo(ArrayList()) {
            // With no selected bank, every item is unselected; matching is by id.
            it.isSelected = selectedBank != null && it.id == selectedBank.id
            it
        }

        withContext(Dispatchers.Main) {
            UpdateAdapterCoroutine(adapter, updatedBanks).update()
        }
    }

}
