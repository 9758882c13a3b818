package com.ralverex.popchillapp.ui.user.views.debugaccounts

import unnamed.TestAccountInput
import unnamed.TestAccountListViewModel

/**
 * Suspending, so the caller supplies the coroutine; it only forwards to saveAccount.
 */
suspend fun TestAccountListViewModel.AccountActionRef(id: String, input: TestAccountInput) =
    saveAccount(id, input)
