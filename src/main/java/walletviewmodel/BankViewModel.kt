package walletviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.wallet.Bank
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Result
import unnamed.WalletRepository

/**
 * The banks, and the branches of the bank picked, for the bank account screens that share it;
 * with the bank and branch picked.
 */
class BankViewModel(private val repository: WalletRepository) : BaseViewModel() {
    val bank = MutableLiveData<List<Bank>>()
    val branch = MutableLiveData<List<Bank>>()
    val selectedBank = MutableLiveData<Bank?>()
    val selectedBranch = MutableLiveData<Bank?>()
    private var branchJob: Job? = null

    init {
        load(null, bank)
    }

    /** Loads the branches of [bank]. */
    fun showBranch(bank: Bank) = load(bank.id, branch)

    /** A new bank drops the branch picked for the one before. */
    fun setSelectedBank(bank: Bank) {
        selectedBank.value = bank
        selectedBranch.value = null
    }

    fun setSelectedBranch(branch: Bank) {
        selectedBranch.value = branch
    }

    private fun load(bankId: Int?, target: MutableLiveData<List<Bank>>) {
        if (target === branch) branchJob?.cancel()
        val job = viewModelScope.launch {
            when (val result = repository.fetchBranches(bankId)) {
                is Result.Success -> target.value = result.data
                is Result.Failure -> handleError(result.errorType, result.errorMessage)
            }
        }
        if (target === branch) branchJob = job
    }
}
