package com.ralverex.popchillapp.ui.entry.account.views

import android.view.View
import unnamed.SnackbarHelper

/** A message to show as a snackbar over [view]. */
class SnackbarDesign(val view: View, val message: String)

/** Shows the log-in screen's message. */
fun updateToastEvent(design: SnackbarDesign) {
    SnackbarHelper.show(design.view, design.message, 0)
}
