/*
 * View binding that only stores the root view and the reaction view passed to its constructor.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.reactions.EmojiReactionView;

public final class EmojiReactionPair implements LayoutBinding {
    public final EmojiReactionView rootView;
    public final EmojiReactionView emojiReactionView;

    public EmojiReactionPair(EmojiReactionView rootView, EmojiReactionView emojiReactionView) {
        this.rootView = rootView;
        this.emojiReactionView = emojiReactionView;
    }
}
