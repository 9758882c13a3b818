package com.ralverex.popchillapp.ui.productlist

import org.koin.android.ext.android.get
import unnamed.AccountCache
import unnamed.BaseBindingFragment

/** Runs [block] when a user is signed in; otherwise opens the sign-in entry instead. */
fun BaseBindingFragment<*>.ralveRexAppLogin(block: () -> Unit) {
    if (get<AccountCache>().isLoggedIn()) {
        block()
    } else {
        navigateToEntry()
    }
}
