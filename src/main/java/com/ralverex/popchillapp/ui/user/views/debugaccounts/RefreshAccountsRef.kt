/*
 * Runs importAccounts in the view model's scope, so UI callbacks need not suspend.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.TestAccountListViewModel

fun TestAccountListViewModel.RefreshAccountsRef() {

    viewModelScope.launch {
        importAccounts()
    }
}
