/*
 * Ends a channel query: the holder's querying flag is cleared, then the channel and any exception
 * are passed unchanged to the result callback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ChannelQueryCallback implements GroupChannelCallback {

    public final QueryHolder queryHolder;
    public final QueryResultCallback resultCallback;


    public ChannelQueryCallback(QueryHolder queryHolder, QueryResultCallback queryResultCallback) {
        this.queryHolder = queryHolder;
        this.resultCallback = queryResultCallback;
    }

    @Override
    public final void onChannelResult(ChatChannel groupChannel, SendbirdException e) {
        // Cleared before the callback runs, so the holder reads as not querying inside it.
        queryHolder.querying.set(false);
        resultCallback.onQueryResult(groupChannel, e);
    }
}
