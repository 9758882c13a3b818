/*
 * Turns one submission result into a non-cancelable alert dialog on the provider detail fragment;
 * null results are ignored.
 */
package com.ralverex.popchillapp.ui.wallet.views

import androidx.appcompat.app.AlertDialog
import unnamed.ProviderActivationDialogListener
import unnamed.SubmissionViewModel

class ProviderDetailResultCollector(
    private val fragment: ProviderDetailFragment
) {

    suspend fun collect(result: SubmissionViewModel.SubmitResult?) {
        val submitResult = result ?: return
        // Clearing the state marks the result as consumed, so a collector started later, such as
        // after view recreation, does not show the same dialog again.
        fragment.viewModel.messageState.value = null

        val context = fragment.requireContext()
        val isSuccess = submitResult.isSuccess
        val title = if (isSuccess) "申請成功" else "申請失敗"
        // Falls back to a default text when the result carries no message
        val message = submitResult.message ?: if (isSuccess) "已成功提交申請" else "申請提交失敗"
        val listener = ProviderActivationDialogListener(submitResult, fragment)

        val builder = AlertDialog.Builder(context).setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("OK", listener)
        // The dialog can close only through OK, so its listener always runs.
        builder.setCancelable(false)
        builder.show()
    }
}
