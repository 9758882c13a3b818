package com.ralverex.popchillapp.ui.review

import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialog
import unnamed.DialogScreen
import unnamed.ReviewNavigationCallbacks
import unnamed.ReviewViewModel

class ReviewFragment : BaseBottomSheetDialog() {

    private val enabled = true

    private val viewModel: ReviewViewModel by viewModel()

    @Composable
    override fun renderContent() {
        DialogScreen(
            viewModel = viewModel,
            navCallbacks = ReviewNavigationCallbacks(
                requestFeedback = { requestFeedback(context) },
                openFeedback = { openFeedback(context) },
                onclose = { onClickClose() }
            )
        )
    }

    /**
     * enabled is never reassigned, so the back button always dismisses this sheet.
     */
    override fun isDismissibleOnBack(): Boolean {
        return enabled
    }
}
