/*
 * A query whose loaders are ChannelListLoader instances for FeedType.OPEN, built from the given
 * argument; the constructor just forwards url and loaderFactory to ChannelQueryBase.
 */
package unnamed;

public final class OpenModeRequest extends ChannelQueryBase<User2> {

    @Override
    public final ResultLoader<User2> createLoader(String argument) {
        return new ChannelListLoader(FeedType.OPEN, argument);
    }

    public OpenModeRequest(String url, ResultLoader loaderFactory) {
        super(url, loaderFactory);
    }
}
