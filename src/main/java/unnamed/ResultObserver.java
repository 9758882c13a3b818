/*
 * Applies a change-logs response for one channel. A success is parsed into
 * MessageChangeLogsResult, written to the channel data source and then reported to listener. A
 * failure reports only its error, and any other ApiResponse type produces no callback.
 */
package unnamed;

import java.util.List;

public final class ResultObserver implements LocationResultCallback {
    public final ChangeLogsRequest parent;
    public final v11 session;
    public final SendResultCallback listener;

    @Override
    public final void onResult(ApiResponse result) {
        v11 channel = this.session;
        // A null session throws NullPointerException here, before the response is looked at.
        channel.getClass();

        if (result instanceof ApiResponse.Success) {
            MessageChangeLogsResult changeLogs = MessageChangeLogsResult.MessageChangeLogsParser.parse(this.parent.context, this.parent.channelManager, channel, (q1a) ((ApiResponse.Success) result).value);

            List<Long> deletedMessageIds = changeLogs.deletedMessageIds;
            List<BaseMessage3> updatedMessages = changeLogs.updatedMessages;
            boolean hasMore = changeLogs.hasMore;
            String token = changeLogs.token;
            this.parent.channelManager.getChannelDataSource().upsertMessages(channel, updatedMessages);

            // Updated messages are always upserted, but deletions are applied only when
            // channel.canSendMessage() is true; the listener receives the deleted ids either way.
            if (channel.canSendMessage()) {
                this.parent.channelManager.getChannelDataSource().deleteMessages(channel.getUrl(), deletedMessageIds);
            }

            // The listener is called after the local writes, with a null error on success.
            this.listener.onComplete(updatedMessages, deletedMessageIds, hasMore, token, null);
        } else if (result instanceof ApiResponse.Failure) {
            this.listener.onComplete(null, null, false, null, ((ApiResponse.Failure) result).error);
        }
    }

    public ResultObserver(ChangeLogsRequest request, v11 channel, SendResultCallback callback) {
        this.parent = request;
        this.session = channel;
        this.listener = callback;
    }
}
