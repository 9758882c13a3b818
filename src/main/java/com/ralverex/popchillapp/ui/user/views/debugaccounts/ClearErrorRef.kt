/*
 * Clears the view model's error by setting errorMessage to null.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import unnamed.TestAccountListViewModel

fun TestAccountListViewModel.ClearErrorRef() {
    errorMessage.value = null

}
