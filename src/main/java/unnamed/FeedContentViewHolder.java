package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The holder of a feed content item; only its click listener, which the feed item bindings take,
 * is written here.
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
