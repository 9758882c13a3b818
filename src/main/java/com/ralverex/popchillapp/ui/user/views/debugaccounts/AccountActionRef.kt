package com.ralverex.popchillapp.ui.user.views.debugaccounts

import unnamed.TestAccountInput
import unnamed.TestAccountListViewModel

/**
 * Suspending, so the caller supplies the coroutine; it only forwards to save.
 */
suspend fun TestAccountListViewModel.AccountActionRef(id: String, input: TestAccountInput) =
    save(id, input)
