/*
 * Saves a tapped account unless an earlier tap already set savedMessage.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.TestAccount
import unnamed.TestAccountListViewModel

fun TestAccountListViewModel.SelectAccountHandler(account: TestAccount) {

    if (savedMessage.value == null) {
        // Set before the save is launched, so later taps are ignored at once.
        savedMessage.value = account.id

        viewModelScope.launch {
            save(account.id, account.toInput())
        }
    }
}
