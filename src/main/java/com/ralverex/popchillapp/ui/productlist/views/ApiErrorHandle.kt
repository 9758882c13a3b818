package com.ralverex.popchillapp.ui.productlist.views

import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.R
import unnamed.ApiOutcome
import unnamed.showToast

/** Tells the user of a failed call: its message, or that something went wrong. */
fun Fragment.apiErrorHandle(state: ApiOutcome<*>) {
    if (state is ApiOutcome.Failure) {
        showToast(state.message ?: getString(R.string.error_general))
    }
}
