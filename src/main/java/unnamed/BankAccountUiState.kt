/*
 * Holds the bank account screen's state: a loading flag, whether an account is set and its status,
 * the add button's state, the entered form fields and one nullable error text per field.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Bank

/**
 * Being a data class, it is changed by copying, never in place.
 */
data class BankAccountUiState(
    // 載入查詢狀態
    val isFetchingBankAccount: Boolean,

    val hasSetBankAccount: Boolean,
    val bankAccountStatus: Int,

    val addBankAccountButtonState: ButtonState,

    // 欄位
    val accountName: String,
    val accountId: String,
    val accountNumber: String,
    val selectedBank: Bank?,
    val selectedBranch: Bank?,

    // 欄位錯誤
    val accountNameError: String?,
    val accountIdError: String?,
    val branchIdError: String?,
    val accountNumberError: String?,
)
