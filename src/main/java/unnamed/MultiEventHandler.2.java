/*
 * One-argument callback whose behaviour is chosen by the variant number given at construction,
 * with the target cast to whatever that variant needs. One variant wraps route parameters in a new
 * handler. The other maps each review event to a change in the review view model, often marking it
 * as loading and starting a coroutine task in the view model's scope. The review state lives in
 * the view model's uiState flow, which is read and replaced here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rest of MultiEventHandler's first-commit text: variants 2 and up stand in
 * MultiEventHandler.kt.
 */
public final class MultiEventHandler implements Function1 {
    public final int variant;
    /**
     * This is a ReleaseRoute.Params for variant 0 and a ReviewViewModel for variant 1.
     */
    public final Object target;

    public MultiEventHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Object obj2 = this.target;
        // Variant 0 builds a ReleaseHandler, 1 dispatches review events.
        switch (this.variant) {
            case 0:
                {
                    ReleaseRoute.Params appState = (ReleaseRoute.Params) obj2;
                    CompositionScope compositionScope = (CompositionScope) obj;
                    return new ReleaseHandler(appState);
                }
            case 1:
                {
                    ReviewViewModel viewModel = (ReviewViewModel) obj2;
                    ReviewEvent event = (ReviewEvent) obj;
                    event.getClass();
                    // Events are compared with equals against singleton instances, so each branch
                    // handles exactly one event object.
                    if (event.equals(ReviewEvent.Confirm.INSTANCE)) {
                        StateFlow uiState = viewModel.uiState;
                        // For Confirm, loading is turned on only when the screen is already in
                        // ACTION mode; otherwise setLoading(false) is called before the confirm
                        // task starts.
                        if (((ReviewState) uiState.getValue()).mode == ReviewMode.ACTION) {
                            ((ReviewState) uiState.getValue()).getClass();
                            z = true;
                        }
                        viewModel.setLoading(z);
                        // ConfirmTask runs asynchronously in the view model's scope, so its result
                        // arrives after invoke has returned Unit.
                        CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.scopeOf(viewModel), null, null, new ConfirmTask(viewModel, null), 3);
                    } else if (event.equals(ReviewEvent.Reload.INSTANCE)) {
                        viewModel.getClass();
                        // Reload starts its task without changing the loading flag.
                        CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.scopeOf(viewModel), null, null, new ReloadTask(viewModel, null), 3);
                    } else if (event.equals(ReviewEvent.ShowAction.INSTANCE)) {
                        viewModel.setLoading(true);
                        StateFlow uiState = viewModel.uiState;
                        Object expected;
                        ReviewMode mode;
                        // retry until the state is switched to ACTION
                        do {
                            Object value;
                            // Reads the current value on each pass. compareAndSet replaces it with
                            // a fresh ACTION-mode ReviewState only if no other writer changed it
                            // in between; otherwise the loop reads again.
                            expected = value = uiState.getValue();
                            ReviewState state = (ReviewState) value;
                            mode = ReviewMode.ACTION;
                            state.getClass();
                        } while (!uiState.compareAndSet(expected, new ReviewState(mode)));
                    } else if (event.equals(ReviewEvent.Begin.INSTANCE)) {
                        viewModel.setLoading(true);
                        CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.scopeOf(viewModel), null, null, new BeginTask(viewModel, null), 3);
                    } else {
                        // Proceed is the last event handled; any other event reaches
                        // Unreachable.raise, and invoke returns null instead of Unit.
                        if (!event.equals(ReviewEvent.Proceed.INSTANCE)) {
                            Unreachable.raise();
                            return null;
                        }
                        ((ReviewState) viewModel.uiState.getValue()).getClass();
                        // Unlike Confirm and Begin, Proceed does not set loading before starting
                        // its task.
                        CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.scopeOf(viewModel), null, null, new ProceedTask(viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
