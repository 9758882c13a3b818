/*
 * Reacts to an ApiResponse. On Success it clears the view model's feedback, removes the view model
 * from its parent's observers and sends EmptyError.INSTANCE to eventSink. On Failure it sends a
 * DispatchLambda10 that wraps the response. Any other response is ignored.
 */
package unnamed;

public final class EventResultHandler implements LocationResultCallback {

    public final BaseMessage3 viewModel;
    public final EventSink eventSink;

    public EventResultHandler(BaseMessage3 viewModel, EventSink eventSink) {
        this.viewModel = viewModel;
        this.eventSink = eventSink;
    }

    @Override
    public void onResult(ApiResponse response) {
        if (response instanceof ApiResponse.Success) {
            viewModel.setFeedback(FeedbackType.NO_FEEDBACK, null);
            viewModel.getParent().getObservers().remove(viewModel);
            EventDispatch.send(EmptyError.INSTANCE, eventSink);
            return;
        }

        if (response instanceof ApiResponse.Failure) {
            EventDispatch.send(new DispatchLambda10(response, 0), eventSink);
        }
    }
}
