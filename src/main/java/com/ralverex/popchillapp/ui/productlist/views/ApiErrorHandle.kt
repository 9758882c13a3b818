package com.ralverex.popchillapp.ui.productlist.views

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.R
import unnamed.ApiOutcome

/** Tells the user of a failed call: its message, or that something went wrong. */
fun Fragment.apiErrorHandle(state: ApiOutcome<*>) {
    if (state is ApiOutcome.Failure) {
        Toast.makeText(requireContext(), state.message ?: getString(R.string.error_general), Toast.LENGTH_SHORT).show()
    }
}
