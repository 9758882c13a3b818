package com.ralverex.popchillapp.ui.entry.account.views

import android.app.Activity
import com.ralverex.popchillapp.R

/** The explanation of how the app uses personal information, handed to [show]'s callback as title and message. */
class ExplainationDialog(val activity: Activity?) {
    fun show(block: (String, String) -> Unit) {
        val activity = activity ?: return
        block(activity.getString(R.string.entry_pie), activity.getString(R.string.entry_pie_message))
    }
}
