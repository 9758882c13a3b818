/*
 * Routes a click by variant. Variant 0 sends a Clicked feedback event to the feedback view's
 * listener, and any other variant forwards the click and its view to the holder's own listener.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.widgets.FeedbackView;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int variant;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FeedbackView feedbackView = (FeedbackView) this.target;
                int ignored = FeedbackView.c;
                Function1 listener = feedbackView.b_3;
                // The listener is optional, and a null one makes the click do nothing instead of
                // throwing.
                if (listener != null) {
                    listener.invoke(FeedbackEvent.Clicked.INSTANCE);
                }
                return;
            default:
                View.OnClickListener onClickListener = ((ClickListenerHolder) this.target).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return;
        }
    }

    public ClickDispatcher2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
