/*
 * Backs a form for adding a bank account and the steps around it: loading the banks and their
 * branches, validating and sending the new account, deleting the stored one, and checking a code
 * sent by SMS. Text fields are nullable LiveData for binding, bridged into eagerly started
 * StateFlows so their current values can be combined. The selected bank drives branchesFlow, which
 * clears a branch the new list lacks. That branch, the three texts and the loading flag together
 * decide addButtonState. addBankAccount validates locally, calls the repository, then turns the
 * response code into success, an alert or field errors.
 */
package unnamed

import android.app.Application
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.ApiResultWithActionAndError
import com.ralverex.popchillapp.data.models.StyleData
import com.ralverex.popchillapp.data.models.wallet.AddBankAccountError
import com.ralverex.popchillapp.data.models.wallet.Bank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R

/**
 * View model for the form that adds a bank account: holds the form input, the selected
 * bank and branch, field errors and the state of the add button.
 */
class BankAccountViewModel2(
    private val application: Application,
    val repository: WalletRepository
) : ErrorHandlerViewModel() {

    // --- UI state ---
    val accountNameInput = MutableLiveData<String?>("")
    /**
     * Null input is mapped to "", and Eagerly keeps the value current with no collector; setting
     * accountNameInput to null gives accountNameFlow "".
     */
    val accountNameFlow = accountNameInput.asFlow().map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val ownerIdInput = MutableLiveData<String?>("")
    val ownerIdFlow = ownerIdInput.asFlow().map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val accountNumberInput = MutableLiveData<String?>("")
    val accountNumberFlow = accountNumberInput.asFlow().map { it ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Writing a bank here starts a new branch fetch in branchesFlow and counts towards
     * requiredFieldsFlow.
     */
    val _selectedBankState = MutableStateFlow<Bank?>(null)
    val selectedBankFlow = _selectedBankState.asStateFlow()
    private val _secondaryBankState = MutableStateFlow<Bank?>(null)
    val secondaryBankFlow = _secondaryBankState.asStateFlow()
    val _selectedBranchState = MutableStateFlow<Bank?>(null)
    val selectedBranchFlow = _selectedBranchState.asStateFlow()

    // Reloads the branches whenever the selected bank changes and drops a selected branch
    // that the new list no longer contains.
    val branchesFlow: StateFlow<List<Bank>?> = selectedBankFlow.flatMapLatest { bank ->
        flow {
            // With no bank there is no branch list to fetch, so null is emitted and the inner flow
            // ends.
            if (bank == null) {
                emit(null)
                return@flow
            }
            // flatMapLatest cancels this fetch when the bank changes first, so an older bank's
            // branches are never emitted.
            when (val branchesResult = repository.fetchBranches(bank.id)) {
                is Result.Success -> {
                    val branches = branchesResult.data as List<Bank>?
                    val selectedBranch = _selectedBranchState.value
                    // Example: branch X is selected under bank A, then bank B is picked and its
                    // list lacks X; the selection is cleared, so requiredFieldsFlow turns false
                    // and no stale branch id is sent.
                    if (selectedBranch != null && branches != null && !branches.contains(selectedBranch)) {
                        _selectedBranchState.value = null
                    }
                    emit(branches)
                }
                is Result.Failure -> {
                    // Failures go to the shared handler from ErrorHandlerViewModel and leave the
                    // branch list null.
                    onResultDefault(branchesResult.error, branchesResult.message)
                    emit(null)
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val submitTrigger = MutableLiveData<Boolean?>()
    /**
     * Only a stored true counts; null and false both give false.
     */
    val isSubmitting = submitTrigger.asFlow().map { it == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val addSucceeded = MutableLiveData<Boolean?>()
    val lastUpdatedAt = MutableLiveData<Long?>()
    val selectedBranchId = MutableLiveData<Int?>()
    val branchIdFlow = selectedBranchId.asFlow().map { it!! }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val isDefaultAccount = MutableLiveData(false)
    val isDefaultAccountFlow = isDefaultAccount.asFlow().map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Set true at the start of addBankAccount and back to false on every path out of its
     * coroutine.
     */
    val isLoadingState = MutableStateFlow(false)

    // Loading takes precedence; a set submit flag or a completely filled form enables the button.
    val addButtonState = combine(requiredFieldsFlow(), isLoadingState, submitTrigger.asFlow()) { fieldsFilled, isLoading, submitted ->
        when {
            // Loading wins over everything else. With loading false and the form filled, the
            // result is DEFAULT; with any field empty and no submit flag, it is DISABLED.
            isLoading -> ButtonState.LOADING
            submitted == true -> ButtonState.DEFAULT
            fieldsFilled -> ButtonState.DEFAULT
            else -> ButtonState.DISABLED
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ButtonState.DISABLED)

    val addButtonEnabled = MutableStateFlow<ButtonState?>(ButtonState.DISABLED)
    val enabledFlow = addButtonEnabled.asStateFlow()
    val accountNameError = MutableLiveData<String?>()
    /**
     * The error LiveData start with no value, so these flows hold null until setFieldError or a
     * server response writes a message.
     */
    val accountNameErrorFlow = accountNameError.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val accountNumberError = MutableLiveData<String?>()
    val accountNumberErrorFlow = accountNumberError.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val ownerIdError = MutableLiveData<String?>()
    val ownerIdErrorFlow = ownerIdError.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Set only from server field errors under code 2, never by local validation.
     */
    val branchError = MutableLiveData<String?>()
    val branchErrorFlow = branchError.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isAccountCreated = MutableLiveData<Boolean?>()
    val alertStyle = MutableLiveData<StyleData?>()
    val searchQuery = MutableLiveData("")
    private val bankNameCache = MutableStateFlow<String?>(null)
    private val bankNameFlow = bankNameCache.asStateFlow()
    private val bankCodeCache = MutableStateFlow<String?>(null)
    private val bankCodeFlow = bankCodeCache.asStateFlow()
    private val bankSwiftCache = MutableStateFlow<String?>(null)
    val bankSwiftFlow = bankSwiftCache.asStateFlow()
    val bankCountryCache = MutableStateFlow<Long?>(null)
    val bankCountryFlow = bankCountryCache.asStateFlow()
    val bankAddressCache = MutableStateFlow<String?>(null)
    val bankAddressFlow = bankAddressCache.asStateFlow()
    private val bankAddressStream = bankAddressFlow.asLiveData()

    /**
     * addButtonState calls this once while it is being built, so every flow read here must be
     * declared above that property. It is true only when all three texts are non-empty and both a
     * bank and a branch are set. Whitespace counts as filled here, while validationMessage rejects
     * blank text, so "  " enables the button but fails validation.
     */
    private fun requiredFieldsFlow(): StateFlow<Boolean> = combine(
        accountNameInput.asFlow(),
        ownerIdInput.asFlow(),
        accountNumberInput.asFlow(),
        selectedBankFlow,
        selectedBranchFlow
    ) { accountName, accountOwnerId, accountNumber, bank, branch ->
        !accountName.isNullOrEmpty() && !accountOwnerId.isNullOrEmpty() && !accountNumber.isNullOrEmpty() && bank != null && branch != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The form values are read before the coroutine starts, so edits made while the request runs
     * do not change what is sent. After the local checks, the owner id error is cleared, and the
     * request is made only if no field holds an error and both a branch and a session exist.
     */
    fun addBankAccount() {
        AppLogger.log("addBankAccount")
        isLoadingState.value = true

        // Read the current form values
        val accountNameValue = accountNameInput.value
        val accountOwnerIdValue = ownerIdInput.value
        val accountNumberValue = accountNumberInput.value
        // Only the branch id is sent; the selected bank itself is not part of the request.
        val bankBranchValue = _selectedBranchState.value?.id

        viewModelScope.launch {
            // Get session ID
            val sessionId = repository.dispatcher.getAccountAll()?.sessionId

            // Validation
            val accountNameErrorMsg = withContext(Dispatchers.Default) {
                // validationMessage gives a string resource id, which is turned into text. A blank
                // name gives the required message, and "abc" gives null, which clears an earlier
                // error.
                validationMessage(0, accountNameValue)
            }?.let { application.getString(it) }
            setFieldError(0, accountNameErrorMsg)

            val accountNumberErrorMsg = withContext(Dispatchers.Default) {
                validationMessage(2, accountNumberValue)
            }?.let { application.getString(it) }
            setFieldError(2, accountNumberErrorMsg)
            // The owner id is not checked locally. Clearing it here means only a server response
            // can set it.
            setFieldError(1, null)

            // Check errors
            if (accountNameError.value != null || accountNumberError.value != null || ownerIdError.value != null || bankBranchValue == null || sessionId == null) {
                // Any message a field holds after validation stops the request, as does a
                // missing branch or session.
                isLoadingState.value = false
                // No message is set for a missing branch or session; only the loading state is
                // undone.
                return@launch
            }

            // The name and number are non-null here because validation rejected null and blank
            // values for both.
            when (val addResult = repository.addBankAccount(accountNameValue!!, accountNumberValue!!, accountOwnerIdValue!!, bankBranchValue, sessionId)) {
                is Result.Success -> {
                    AppLogger.log("result: $addResult")
                    val response = addResult.data
                    // Code 0 means success, 1 an alert or message, and 2 field errors. Any other
                    // code changes nothing except the loading flag below.
                    when (response.code) {
                        0 -> addSucceeded.value = true
                        1 -> {
                            (response.action as AlertAction?)?.let {
                                // The message is posted only when there is no action. An action
                                // whose type is not "alert" yields Unit from let, so nothing is
                                // shown.
                                if (it.type == "alert") alertStyle.value = it.data
                            } ?: postMessage(response.message.orEmpty())
                        }
                        2 -> {
                            // Each field takes the server's first message or null, so a field the
                            // server leaves out has its old error cleared.
                            val errors = response.errors as AddBankAccountError?
                            setFieldError(0, errors?.accountNameError?.firstOrNull())
                            setFieldError(1, errors?.accountOwnerIdError?.firstOrNull())
                            setFieldError(2, errors?.accountNumberError?.firstOrNull())
                            branchError.value = errors?.bankBranchIdError?.firstOrNull()
                        }
                    }
                }
                is Result.Failure -> onResultDefault(addResult.error, addResult.message)
            }
            // Reached after both the success and the failure branch; the early return resets the
            // flag itself.
            isLoadingState.value = false
        }
    }

    // --- The banks to pick, the account already stored, its removal, and the phone check ---
    val banks = MutableStateFlow<List<Bank>?>(null)
    val verificationCode = MutableLiveData("")
    val submitButtonState = MutableLiveData(ButtonState.DISABLED)
    val codeErrorMessage = MutableLiveData<String?>()
    val resendCountdown = bankCountryFlow.asLiveData()
    val noticeFirstValue = MutableLiveData<String?>()
    val noticeSecondValue = MutableLiveData<Int?>()
    val verifySuccess = MutableLiveData<Boolean?>()
    private var countdownTimer: ResendCountdownTimer? = null

    /**
     * Both steps run in one coroutine, so the bank list is fetched only after the stored-accounts
     * step has finished.
     */
    init {
        viewModelScope.launch {
            GetBankAccountsContinuation(this@BankAccountViewModel2).invokeSuspend()
            // A null bank id asks for the banks themselves.
            when (val result = repository.fetchBranches(null)) {
                is Result.Success -> banks.value = result.data
                is Result.Failure -> onResultDefault(result.error, result.message)
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun deleteBankAccount() = viewModelScope.launch { deleteAccount(this@BankAccountViewModel2) }

    /** Asks for a code by SMS; the phone check holds while its countdown runs. */
    fun sendVerifyCode() = viewModelScope.launch {
        // On success the phone number and countdown go to the notice fields. A countdown of 60
        // starts a timer of 60000 ms.
        when (val result = repository.sendBankVerifyCode()) {
            is Result.Success -> {
                noticeFirstValue.value = result.data.phoneNumber
                noticeSecondValue.value = result.data.countDown
                // Cancelling the old timer first keeps at most one countdown running after a
                // resend.
                countdownTimer?.cancel()
                countdownTimer = ResendCountdownTimer(result.data.countDown * 1000L, this@BankAccountViewModel2).also { it.start() }
            }
            is Result.Failure -> onResultDefault(result.error, result.message)
        }
    }

    /**
     * A resend is the same request and restarts the countdown.
     */
    fun resendCode() = sendVerifyCode()

    fun onCodeChanged(code: String) {
        verificationCode.value = code
        // Only emptiness is checked; any non-empty code such as "1" enables the submit button.
        submitButtonState.value = if (code.isEmpty()) ButtonState.DISABLED else ButtonState.DEFAULT
    }

    /**
     * A null code is sent for verification as "".
     */
    fun submitCode(code: String?) = viewModelScope.launch { VerifyCodeContinuation(this@BankAccountViewModel2, code.orEmpty())() }

    /** The string of the message for a field that fails (0 account name, 2 account number), or null. */
    private fun validationMessage(index: Int, value: String?): Int? =
        if (value.isNullOrBlank()) R.string.bank_account_field_required else null

    override fun onCleared() {
        // Stops the countdown so it does not run past the life of the view model.
        countdownTimer?.cancel()
    }

    // --- Error setter ---
    private fun setFieldError(index: Int, error: String?) {
        // Index 0 is the account name, 1 the owner id and 2 the account number; any other index is
        // ignored.
        when (index) {
            0 -> accountNameError.value = error
            1 -> ownerIdError.value = error
            2 -> accountNumberError.value = error
        }
    }
}
