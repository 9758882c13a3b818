/*
 * Search source for groups. Each keyword search builds a ChannelListLoader for the stored feed
 * type, and that type is GROUP when null is passed.
 */
package unnamed;

public final class GroupSearchDataSource extends BaseSearchDataSource<User2> {
    public final FeedType groupType;

    public GroupSearchDataSource(FeedType feedType, String str) {
        super(str, null);
        this.groupType = feedType == null ? FeedType.GROUP : feedType;
    }

    @Override
    public final PagedDataSource<User2> createDataSource(String keyword) {
        return new ChannelListLoader(this.groupType, keyword);
    }
}
