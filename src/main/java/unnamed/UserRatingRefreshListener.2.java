/*
 * Acts on target according to the callback called. onResult finishes a mark-as-read request for a
 * chat channel: on success it may move the user's read receipt to the returned ts, clears unread
 * counts and notifies listeners, then reports success; on failure it reports the failure.
 * onItemClick forwards a click, with its item as a String, to the adapter's listener if one is
 * set.
 */
package unnamed;

import android.view.View;

/**
 * Each callback casts target to a different type: UserRatingFragment for refresh (in
 * UserRatingRefreshListener.java), ChannelRecord for results and SelectionAdapter for item
 * clicks. Calling one with another target type throws ClassCastException.
 */
public final class UserRatingRefreshListener implements LocationResultCallback, ItemCallback {
    public final Object target;

    public UserRatingRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResult(ApiResponse apiResponse) {
        try {
            ChannelRecord channelRecord = (ChannelRecord) this.target;
            channelRecord.getClass();
            if (apiResponse instanceof ApiResponse.Success) {
                ChatUser user = channelRecord.userProvider.currentUser();
                GroupChannel groupChannel = channelRecord.channel;
                // Without a current user, or without a numeric ts in the JSON body, the receipt is
                // left as is, but unread counts are still cleared below.
                if (user != null) {
                    Number ts = JsonExtensionsKt.getNumberOrNull(((JsonValue) ((ApiResponse.Success) apiResponse).data).asJsonObject(), "ts");
                    if (ts != null) {
                        long longValue = ts.longValue();
                        ChatLogger.debug("markAsRead prev-myLastRead: " + groupChannel.myLastRead + ", ts: " + longValue);
                        // The channel is announced as updated only when updateReadReceipt reports
                        // a change.
                        if (groupChannel.updateReadReceipt(user.info.userId, longValue, false)) {
                            channelRecord.notifyUpdated();
                        }
                    }
                }
                StringBuilder sb = new StringBuilder("unreadMessageCount: ");
                int unreadMessageCount = groupChannel.unreadMessageCount;
                ChannelManager channelManager = groupChannel.channelManager;
                sb.append(unreadMessageCount);
                sb.append(", broadcast: false");
                ChatLogger.debug(sb.toString());
                // A count of zero skips saving and listener notification; the success callback
                // still fires.
                if (groupChannel.unreadMessageCount > 0) {
                    groupChannel.setUnreadMessageCount(0);
                    groupChannel.setUnreadMentionCount(0);
                    ChannelManager.saveChannel(channelManager, channelRecord);
                    channelManager.notifyChannelListeners(true, new TargetApplyLambda(channelRecord));
                }
                ThreadUtilsKt.dispatchCallback(MarkAsReadSuccess.INSTANCE, null);
                return;
            }
            // A response that is neither Success nor Failure dispatches nothing.
            if (apiResponse instanceof ApiResponse.Failure) {
                ThreadUtilsKt.dispatchCallback(new MarkAsReadFailure(apiResponse), null);
            }
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        SelectionAdapter selectionAdapter = (SelectionAdapter) this.target;
        String str = (String) obj;
        ItemClickListener itemClickListener = selectionAdapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, i, str);
        }
    }

    // Rethrows any throwable without wrapping it, whether checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
