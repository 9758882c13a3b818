package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a feed content item.
 */
public final class FeedContentViewHolder {
    private FeedContentViewHolder() {
    }

    /** What a tap on a feed item does with its caption (a tag). */
    public static final class ClickListener {
        public final Function1<String, Unit> onClick;

        public ClickListener(Function1<String, Unit> onClick) {
            this.onClick = onClick;
        }
    }
}
