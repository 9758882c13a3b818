/*
 * ViewBinding that holds two OtherVoiceMessageView references, both fixed at construction.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.OtherVoiceMessageView;

public final class VoiceMessageViewPair implements ViewBinding {
    public final OtherVoiceMessageView firstView;
    public final OtherVoiceMessageView secondView;

    public VoiceMessageViewPair(OtherVoiceMessageView firstView, OtherVoiceMessageView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
