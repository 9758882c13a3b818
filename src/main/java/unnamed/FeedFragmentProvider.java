/*
 * Each call builds a new InitializerFactory around a FeedInitializer with kind 1 for the captured
 * fragment; nothing is cached between calls.
 */
package unnamed;

import com.ralverex.popchillapp.ui.feeds.FeedFragment;

import kotlin.jvm.functions.Function0;

public final class FeedFragmentProvider implements Function0 {
    public final FeedFragment fragment;

    public FeedFragmentProvider(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new InitializerFactory(new FeedInitializer(this.fragment, 1));
    }
}
