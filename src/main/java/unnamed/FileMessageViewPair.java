/*
 * Holds two Sendbird OtherFileMessageView instances, fixed at construction, as a c7m
 * implementation that adds no behavior of its own.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.OtherFileMessageView;

public final class FileMessageViewPair implements c7m {
    public final OtherFileMessageView primaryView;
    public final OtherFileMessageView secondaryView;

    public FileMessageViewPair(OtherFileMessageView primaryView, OtherFileMessageView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
