/*
 * Forwards a player status to the view only when playerId equals the view's d, and ignores all
 * other players.
 */
package unnamed

import com.sendbird.uikit.internal.ui.messages.VoiceMessageView

class VoiceMessageCallback(val messageView: VoiceMessageView) : adm.b {
    override fun a(playerId: String, status: adm.c) {
        if (messageView.d == playerId) {
            messageView.b(status)
        }
    }
}
