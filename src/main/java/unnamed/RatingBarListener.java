/*
 * Serves two unrelated callbacks through the same target and extra pair. b treats them as a
 * RateOrderFragment and its RateOrderBinding, while onItemClick treats them as a BaseMessage3 and
 * its MessageData. Each instance therefore only works in the role that matches what it was built
 * with.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.order.views.RateOrderFragment;

import per.wsj.library.AndRatingBar;

public final class RatingBarListener implements AdapterItemClickListener, AndRatingBar.a {
    public final Object target;
    public final Object extra;

    public RatingBarListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    public void b(float f) {
        RateOrderFragment rateOrderFragment = (RateOrderFragment) this.target;
        RateOrderBinding binding = (RateOrderBinding) this.extra;
        AppLogger3.Companion.debug("rating: " + f);
        RatingViewModel viewModel = (RatingViewModel) rateOrderFragment.viewModel$delegate.getValue();
        // Any rating above 0 enables the rating button, and 0 disables it.
        ButtonState buttonState = f > 0.0f ? ButtonState.DEFAULT : ButtonState.DISABLED;
        viewModel.ratingButtonState.setValue(buttonState);
        // Only the whole ratings 1 to 5 get their own text; any other value, such as 0 or 2.5,
        // shows the default prompt.
        binding.ratingHint.setText(f == 1.0f ? "和我想像的不一樣" : f == 2.0f ? "" : f == 3.0f ? "" : f == 4.0f ? "很棒！我很喜歡" : f == 5.0f ? "完美的購物體驗" : "留下你的評價");
    }

    @Override
    public void onItemClick(View view, ViewParams adapterItemViewParams) {
        BaseMessage3 baseMessage3 = (BaseMessage3) this.target;
        MessageData messageData = (MessageData) this.extra;
        Action2 action = adapterItemViewParams.getAction();
        // An item with no action ignores the click.
        if (action != null) {
            action.perform(view, baseMessage3, new MessageActionCallback(messageData));
        }
    }
}
