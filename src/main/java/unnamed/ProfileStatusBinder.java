/*
 * Observer that, on each channel update, writes the channel's name and cover into the host's
 * frame; it does nothing while the frame is absent and ignores null channels.
 */
package unnamed;

public final class ProfileStatusBinder implements ValueObserver {
    public final ChannelHeaderHost host;

    public ProfileStatusBinder(ChannelHeaderHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatChannel channel = (ChatChannel) obj;
        SingleLineTextFrame messageTextView = this.host.frame;
        if (messageTextView == null) {
            return;
        }
        SingleLineTextFrameBinding binding = messageTextView.binding;
        if (channel != null) {
            // The name is resolved with the frame's context, and the cover is loaded straight into
            // the binding's image view.
            binding.nameText.setText(ChannelCoverUtils.getChannelName(messageTextView.getContext(), channel));
            ChannelCoverUtils.loadCover(binding.coverImage, channel);
        }
    }
}
