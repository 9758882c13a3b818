/*
 * When invoked, it checks whether the text field state's b() returns true. If so, it starts text
 * input through the presenter's dispatcher and records the resulting ObservedHolder in three
 * places: the presenter's current holder, the wheel state's element and the state's e field.
 * Whether or not input started, it returns a new NoOpCallback2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CreateSubscriptionLambda implements Function1 {
    public final TextFieldValue connector;
    public final ImeOptions scopeProvider;
    public final TextFieldState sessionState;
    public final DialogPresenter holder;

    public CreateSubscriptionLambda(
            TextFieldState sessionState,
            DialogPresenter holder,
            TextFieldValue connector,
            ImeOptions scopeProvider) {
        this.sessionState = sessionState;
        this.holder = holder;
        this.connector = connector;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke(Object input) {
        CompositionScope composition = (CompositionScope) input;
        TextFieldState sessionState = this.sessionState;

        if (sessionState.b()) {
            TextEditProcessor sourceState = sessionState.d;
            ValueChangeHandler stateObservable = sessionState.v;
            ReportActionHandler handler = sessionState.w;

            // This is handed to the input callbacks while still empty. Its element is assigned
            // only after startInput returns, so during startInput the callbacks see no holder in
            // it.
            MouseWheelState wheelState = new MouseWheelState<>();
            TextInputCallbacks ingester = new TextInputCallbacks(sourceState, stateObservable, wheelState);

            DialogPresenter holder = this.holder;
            Dispatcher dispatcher = holder.dispatcher;

            dispatcher.startInput(connector, scopeProvider, ingester, handler);

            // The holder pairs the presenter with the same dispatcher that just started input. It
            // is published to the presenter before the wheel state and session state are updated.
            ObservedHolder observedHolder = new ObservedHolder(holder, dispatcher);
            holder.currentHolder.set(observedHolder);

            wheelState.element = observedHolder;
            sessionState.e = observedHolder;
        }

        return new NoOpCallback2();
    }
}
