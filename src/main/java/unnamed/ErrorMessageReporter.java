/*
 * Wraps each reported error message in a ChannelEvent of type 0 and dispatches it to the channel
 * edit screen.
 */
package unnamed;

public final class ErrorMessageReporter implements StringCallback {

    public final ChannelEditScreen channelEditScreen;

    public ErrorMessageReporter(ChannelEditScreen channelEditScreen) {
        this.channelEditScreen = channelEditScreen;
    }

    @Override
    public final void onMessage(String errorMessage) {
        ChannelEvent dispatch = new ChannelEvent(0);
        dispatch.payload = errorMessage;
        channelEditScreen.dispatch(dispatch);
    }
}
