/*
 * Handles a click on a recorded voice message in a dialog. If the channel is muted, or frozen for
 * a non-operator, it shows a toast and deletes the recording. Otherwise, when a context is
 * available, it ensures a cache subdirectory exists and sends the file with its size and duration.
 * The dialog is dismissed on every path that completes normally.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.Objects;

public final class VoiceMessageSendListener implements ItemCallback {
    public final ItemPresenter fragment;
    public final androidx.appcompat.app.b dialog;

    public VoiceMessageSendListener(ItemPresenter itemPresenter, androidx.appcompat.app.b dialog) {
        this.fragment = itemPresenter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view, int position, Object item) {
        VoiceMessage voiceMessage = (VoiceMessage) item;
        ItemPresenter itemPresenter = this.fragment;
        // Without a channel, nothing is sent or deleted; only the dialog is dismissed.
        GroupChannel groupChannel = ((ChannelState) itemPresenter.viewModel).channel;
        if (groupChannel != null) {
            boolean isOperator = groupChannel.myRole == FilterType2.OPERATOR;
            boolean isMuted = groupChannel.myMutedState == MuteState.MUTED;
            groupChannel.refresh();
            // Only operators may send while the channel is frozen.
            boolean isFrozenForUser = groupChannel.isFrozen && !isOperator;
            if (isMuted || isFrozenForUser) {
                // When the user is both muted and blocked by a freeze, the muted toast is the one
                // shown.
                if (isMuted) {
                    itemPresenter.showToast(2132018102);
                } else {
                    itemPresenter.showToast(2132018061);
                }
                // The delete result is ignored.
                new File(voiceMessage.filePath).delete();
            } else if (itemPresenter.getContext() != null) {
                Context context = itemPresenter.getContext();
                String str = ((ChannelState) itemPresenter.viewModel).cacheDirName;
                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, str);
                // mkdir creates only the last directory level, under the context's cache dir.
                if (!file.exists()) {
                    file.mkdir();
                }
                VoiceMessageParams.Companion.getClass();
                // The size is whole KiB by integer division, so a 2,560-byte file reports 2.
                int parseInt = Integer.parseInt(String.valueOf(new File(voiceMessage.filePath).length() / 1024));
                VoiceMessageInfo voiceMessageInfo = new VoiceMessageInfo(voiceMessage.duration);
                String filePath = voiceMessage.filePath;
                itemPresenter.sendVoiceMessage(new VoiceMessageParams(filePath, parseInt, "audio/m4a;sbu_type=voice", "Voice_message.m4a",
                        Objects.requireNonNull(Uri.parse(filePath)), 0, 0, null, file, voiceMessageInfo));
            }
        }
        // Reached after every branch, including the blocked and no-channel cases.
        this.dialog.dismiss();
    }
}
