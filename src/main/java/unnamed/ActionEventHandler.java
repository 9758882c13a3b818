/*
 * Handles the result of a group-channel request. A success payload is written into the channel's
 * cache as a GROUP entry, and the completion handler is then told of success. A failure is
 * forwarded to the handler, and any other result kind is ignored.
 */
package unnamed;

public final class ActionEventHandler implements LocationResultCallback {
    public final CompletionHandler callback;
    public final GroupChannel channel;

    public ActionEventHandler(GroupChannel groupChannel, CompletionHandler completionHandler) {
        this.channel = groupChannel;
        this.callback = completionHandler;
    }

    @Override // unnamed.LocationResultCallback
    public final void onResult(ApiResult result) {
        try {
            BaseChannel baseChannel = this.channel;
            boolean isSuccess = result instanceof ApiResult.Success;
            CompletionHandler handler = this.callback;
            // The cache is updated before the success is dispatched, so the payload is already
            // stored when the handler runs.
            if (isSuccess) {
                baseChannel.channelCache.upsert(ChannelType.GROUP, (ChannelPayload) ((ApiResult.Success) result).value);
                HandlerDispatcher.dispatch(ChannelResultLambdas.ON_SUCCESS, handler);
                return;
            }
            if (result instanceof ApiResult.Failure) {
                HandlerDispatcher.dispatch(new ErrorForwarder(result, 1), handler);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the compiler see that this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
