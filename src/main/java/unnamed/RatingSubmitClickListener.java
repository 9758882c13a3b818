/*
 * Dialog button handler that submits a rating for the order named in the fragment's navigation
 * arguments.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.RateOrderFragment;

/**
 * Dialog click listener that shows the progress view, launches the rating submission
 * on the view model's scope and dismisses the dialog.
 */
public final class RatingSubmitClickListener implements DialogInterface.OnClickListener {

    public final RateOrderFragment fragment;
    public final int rating;

    public RatingSubmitClickListener(RateOrderFragment fragment, int rating) {
        this.fragment = fragment;
        this.rating = rating;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateOrderFragment frag = this.fragment;
        BindingUtils binding = frag.binding;
        // binding must be set. The cast assumes a RateOrderBinding, whose progress view is then
        // made visible (0).
        binding.getClass();
        ((RateOrderBinding) binding).progressView.setVisibility(0);
        RatingViewModel viewModel = (RatingViewModel) frag.viewModel.getValue();
        long orderId = ((RateOrderFragmentArgs) frag.navArgs.getValue()).orderId;
        viewModel.getClass();
        // The submission runs as a coroutine on the view model's scope, carrying orderId and the
        // rating. The dialog is dismissed right after the launch, without waiting for it to
        // finish.
        CoroutineBuildersKt.startAsyncWithDefaults(ViewModelScopes.viewModelScope(viewModel), null, null, new SubmitRatingBlock(viewModel, orderId, this.rating, null), 3);
        dialog.dismiss();
    }
}
