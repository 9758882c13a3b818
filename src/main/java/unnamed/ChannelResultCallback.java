/*
 * Continues a channel query after a user lookup returns. A null user fails the query callback. A
 * user with a channel URL that SizeKt.hasText accepts goes on to load that channel through a
 * ChannelLoadCallback holding the same query and callback. Any other user succeeds at once.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChannelResultCallback implements UserResultHandler {
    public final QueryResultCallback callback;
    public final ChannelQueryBase request;

    public ChannelResultCallback(ChannelQueryBase channelQueryBase, QueryResultCallback queryResultCallback) {
        this.request = channelQueryBase;
        this.callback = queryResultCallback;
    }

    @Override
    public final void onResult(User2 user2, SendbirdException sendbirdException) {
        ChannelQueryBase channelQueryBase = this.request;
        String str = channelQueryBase.channelUrl;
        QueryResultCallback resultCallback = this.callback;
        // Only user2 decides failure; the exception argument is never read.
        if (user2 != null) {
            if (SizeKt.hasText(str)) {
                ChannelItem.loadChannel(str, new ChannelLoadCallback(channelQueryBase, resultCallback));
                return;
            } else {
                resultCallback.onSuccess();
                return;
            }
        }
        resultCallback.onFailure();
    }
}
