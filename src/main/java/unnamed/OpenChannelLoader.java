package unnamed;

import java.util.Objects;

/**
 * Loader whose requests query open channels.
 */
public final class OpenChannelLoader extends ChannelQueryBase<User2> {
    @Override
    public final ChannelRequestCallback<User2> createRequest(String queryToken) {
        // Every request uses FeedType.OPEN with the given token.
        return new OpenChannelListRequest(FeedType.OPEN, queryToken);
    }

    // Not meant to be called: fails with a NullPointerException before the base constructor runs.
    public OpenChannelLoader() {
        super(Objects.requireNonNull((String) null), (ChannelRequestCallback<User2>) null);
    }

    /**
     * Token and callback are passed straight to the base class. This is the constructor meant for
     * use.
     */
    public OpenChannelLoader(String queryToken, ChannelRequestCallback<User2> channelRequestCallback) {
        super(queryToken, channelRequestCallback);
    }
}
