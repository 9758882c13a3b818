/*
 * Holds two open-channel admin message views, a primary and a secondary one, as final references
 * fixed by the constructor; it declares no methods of its own.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.OpenChannelAdminMessageView;

public final class AdminMessageViewPair implements c7m {

    public final OpenChannelAdminMessageView primaryView;

    public final OpenChannelAdminMessageView secondaryView;

    public AdminMessageViewPair(OpenChannelAdminMessageView primaryView,
            OpenChannelAdminMessageView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
