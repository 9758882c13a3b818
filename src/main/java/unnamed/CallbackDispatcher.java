/*
 * Adapts a ChannelCollectionBase to CommandListener: each command is dispatched synchronously, and
 * onDone is invoked afterwards.
 */
package unnamed;

public final class CallbackDispatcher implements CommandListener {
    public final ChannelCollectionBase dispatcher;

    public CallbackDispatcher(ChannelCollectionBase dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handle(Command command, DoneCallback onDone) {
        dispatcher.dispatch(command);
        // Runs only if dispatch returns normally; an exception from dispatch skips onDone.
        onDone.invoke();
    }
}
