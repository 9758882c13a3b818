/*
 * Zero-argument callback that tells the feed fragment's adapter to refresh and returns Unit. The
 * adapter is fetched again on each call.
 */
package unnamed;

import com.ralverex.popchillapp.ui.feeds.FeedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedRefreshAction implements Function0 {
    public final FeedFragment fragment;

    public FeedRefreshAction(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FeedFragment feedFragment = this.fragment;
        feedFragment.getFeedAdapter().refresh();
        return Unit.INSTANCE;
    }
}
