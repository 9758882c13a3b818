/*
 * Suspending wrapper passing a bank list to BankAdapter.updateBanks; the shown caller runs it on
 * Main.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank
import java.util.ArrayList

class UpdateAdapterCoroutine (
    private val adapter: BankAdapter,
    private val banks: ArrayList<Bank>
){
    suspend fun update() {
        adapter.updateBanks(banks)
    }
}
