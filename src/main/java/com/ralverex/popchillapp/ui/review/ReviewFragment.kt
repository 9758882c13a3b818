package com.ralverex.popchillapp.ui.review

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import com.ralverex.popchillapp.databinding.FragmentReviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialog
import unnamed.DialogScreen
import unnamed.ReviewNavigationCallbacks
import unnamed.ReviewRequestAction
import unnamed.UiHelper
import unnamed.ReviewViewModel

class ReviewFragment : BaseBottomSheetDialog() {

    private val enabled = true

    private val viewModel: ReviewViewModel by viewModel()

    /**
     * The views of a sheet that hosts ReviewActionFragment in a child nav host under a header.
     * This sheet draws its content in compose and hosts no child fragments, so it has none.
     */
    val viewBinding: FragmentReviewBinding? = null

    @Composable
    override fun renderContent() {
        DialogScreen(
            viewModel = viewModel,
            navCallbacks = ReviewNavigationCallbacks(
                onRequestInAppReview = { requestFeedback(context) },
                onOpenFeedback = { openFeedback(context) },
                onDismiss = { onClickClose() }
            )
        )
    }

    /**
     * enabled is never reassigned, so the back button always dismisses this sheet.
     */
    override fun isDismissibleOnBack(): Boolean {
        return enabled
    }

    /** Starts the in-app review flow, then closes the sheet. */
    private fun requestFeedback(context: Context?) {
        ReviewRequestAction(this, 1).invoke()
        onClickClose()
    }

    /** Opens the app's feedback form in the in-app web view, then closes the sheet. */
    private fun openFeedback(context: Context?) {
        (context as? Activity)?.let { UiHelper.openWebView(it, "https://docs.google.com/forms/d/e/FORM_ID/viewform", true) }
        onClickClose()
    }

    private fun onClickClose() {
        dismissAllowingStateLoss()
    }
}
