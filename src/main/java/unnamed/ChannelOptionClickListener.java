/*
 * Dialog click handler that asks the chat view model to update a channel option for the current
 * user and then closes the dialog. The update runs as a coroutine on the background dispatcher
 * inside the view model's scope.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;

public final class ChannelOptionClickListener implements DialogInterface.OnClickListener {

    public final ChatChannelFragment fragment;
    public final boolean enable;

    public ChannelOptionClickListener(ChatChannelFragment chatChannelFragment, boolean z) {
        this.fragment = chatChannelFragment;
        this.enable = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChatChannelFragment chatFragment = this.fragment;
        boolean enable = this.enable;
        ChatOrderViewModel viewModel = chatFragment.getChatViewModel();
        // If the user id is not yet known, no update is started.
        Integer num = (Integer) viewModel.currentUserId.getValue();
        if (num != null) {
            // The user id is passed as a primitive, read at click time. Later changes to
            // currentUserId do not affect this request.
            CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), BackgroundDispatcher.INSTANCE, null, new ChannelOptionUpdateLambda(viewModel, num.intValue(), enable, null), 2);
        }
        // The dialog is dismissed whether or not an update was started.
        dialogInterface.dismiss();
    }
}
