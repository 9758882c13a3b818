/*
 * One stored target serves two callback roles, and each role casts it differently. As a result
 * callback, it dispatches a finish case on success or an ErrorTask on failure to a
 * SendbirdErrorHandler. As an item-click callback, it treats the target as a ChannelFragment and
 * handles a tap on a reply message.
 */
package unnamed;

import android.view.View;

public final class ThreadMessageCallback implements ItemCallback, LocationResultCallback {
    public final Object target;

    public ThreadMessageCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(ApiResponse result) {
        SendbirdErrorHandler target = (SendbirdErrorHandler) this.target;
        // A result that is neither Success nor Failure dispatches nothing.
        if (result instanceof ApiResponse.Success) {
            CallbackDispatcher.dispatchCallback(CallbackCase.FINISH, target);
        } else if (result instanceof ApiResponse.Failure) {
            CallbackDispatcher.dispatchCallback(new ErrorTask(result), target);
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        BaseMessage3 message = (BaseMessage3) obj;
        ChannelFragment channelFragment = (ChannelFragment) this.target;
        // A thread opens only when the reply mode is THREAD and the thread mode, or the builder's
        // default when it is unset, is also THREAD; otherwise the parent lookup below runs.
        if (channelFragment.chatConfig.getReplyMode() == ReplyMode.THREAD) {
            ChatConfigBuilder chatConfigBuilder = channelFragment.chatConfig;
            ThreadMode threadMode2 = chatConfigBuilder.threadMode;
            if (threadMode2 == null) {
                threadMode2 = chatConfigBuilder.defaultMode;
            }
            if (threadMode2 == ThreadMode.THREAD) {
                channelFragment.openThread(message);
                return;
            }
        }
        BaseMessage3 parent = message.parent;
        // A missing parent gives 0, so a message without a parent shows the not-found text.
        long parentId = parent == null ? 0L : parent.messageId;
        if (parentId > 0L) {
            ScrollOwnerImpl scrollOwner = (ScrollOwnerImpl) ((ScrollHolder) channelFragment.scrollHolder).owner;
            ChannelViewModel channelViewModel = (ChannelViewModel) channelFragment.viewModel;
            long messageId = message.getMessageId();
            // If the parent is already loaded, the list scrolls to it; otherwise the highlight
            // flag is set and the parent is loaded by id.
            if (channelViewModel.messages.findById(parentId) != null) {
                scrollOwner.scrollTo(parentId, parent);
                return;
            }
            channelFragment.pendingHighlight.set(true);
            channelFragment.loadParentMessage(parentId);
            return;
        }
        channelFragment.showMessage(R.string.sb_text_cannot_found_original_message);
    }
}
