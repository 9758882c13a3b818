/*
 * Reacts to the message input switching modes. It reads the fragment's channel and input holder,
 * and does nothing while the view model has no channel. For modes with ordinal 1 or 2 it updates
 * the draft with the fragment's quoted message. Any other mode updates the draft without a quote
 * and clears quotedMessage.
 */
package unnamed;

import android.widget.EditText;

import com.sendbird.uikit.widgets.MessageInputView;

public final class InputChangeHandler implements InputChangeListener {
    public final ChannelFragment host;

    public InputChangeHandler(ChannelFragment channelFragment) {
        super();
        this.host = channelFragment;
    }

    @Override
    public final void onInputChanged(MessageInputView.b previousMode, MessageInputView.b newMode) {
        ChannelFragment channelFragment = this.host;
        ChannelViewModel channelViewModel = (ChannelViewModel) channelFragment.viewModel;
        final ChatChannel channel = channelViewModel.channel;
        ClickHolder content = ((ChannelBinding) channelFragment.binding).inputHolder;
        if (channel == null) {
            return;
        }
        int ordinal = newMode.ordinal();
        String emptyText = "";
        if (ordinal != 1 && ordinal != 2) {
            // Leaving QUOTE_REPLY with no quoted message keeps the typed text as the draft, or an
            // empty string when the input is missing or blank; every other case gets an empty
            // string.
            if (previousMode == MessageInputView.b.QUOTE_REPLY && channelFragment.quotedMessage == null) {
                EditText tieInput = content.getInputEditText();
                content.updateDraft(null, channel, tieInput != null && !TextChecks.isBlank(tieInput.getText())
                        ? content.getInputEditText().getText().toString() : emptyText);
            } else {
                content.updateDraft(null, channel, "");
            }
            // Cleared only after the draft update, so the check above still sees the value as it
            // was.
            channelFragment.quotedMessage = null;
            return;
        }
        content.updateDraft(channelFragment.quotedMessage, channel, "");
    }
}
