/*
 * Shows a title and a message in an alert dialog with one button that closes it.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A dialog with a title, a message and a close button. */
class ActionCell3Dialog(val activity: Activity, val title: String, val message: String) : DialogFragment() {

    /**
     * Built on the activity passed in rather than on requireActivity. The null listener still
     * dismisses the dialog, because alert buttons dismiss by default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // The tag to show this dialog under, so it can be found in the fragment manager.
        const val TAG = "ActionCell3Dialog"
    }
}
