package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch

/** One step of the app review prompt: its state holds the step shown. */
data class ReviewState(val step: Int)

/**
 * The app review sheet: a like asks for a store review and is not asked again; feedback or later
 * asks again in 30 days. Each choice ends in one of the view model's events, which leave the sheet
 * through [navCallbacks].
 */
@Composable
fun DialogScreen(viewModel: ReviewViewModel, navCallbacks: ReviewNavigationCallbacks) {
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                ReviewViewModel.ReviewEvent.RequestInAppReviewAndDismiss -> navCallbacks.onRequestInAppReview()
                ReviewViewModel.ReviewEvent.OpenFeedbackAndDismiss -> navCallbacks.onOpenFeedback()
                ReviewViewModel.ReviewEvent.Dismiss -> navCallbacks.onDismiss()
            }
        }
    }
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.review_prompt_title))
        Button(onClick = {
            viewModel.setNextReviewTimestamp(true)
            viewModel.viewModelScope.launch { ReviewLikeRequestCoroutine(viewModel).invoke(this) }
        }) { Text(stringResource(R.string.review_prompt_like)) }
        OutlinedButton(onClick = {
            viewModel.setNextReviewTimestamp(false)
            viewModel.viewModelScope.launch { PrimaryClickCoroutine(viewModel).run() }
        }) { Text(stringResource(R.string.review_prompt_feedback)) }
        TextButton(onClick = {
            viewModel.setNextReviewTimestamp(false)
            viewModel.viewModelScope.launch { viewModel._events.emit(ReviewViewModel.ReviewEvent.Dismiss) }
        }) { Text(stringResource(R.string.review_prompt_later)) }
    }
}
