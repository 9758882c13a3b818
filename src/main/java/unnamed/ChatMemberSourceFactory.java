package unnamed;

public final class ChatMemberSourceFactory extends BaseSearchDataSource<ChatMember> {
    @Override
    public final DataSource<ChatMember> createDataSource(String query) {
        // Every call returns a new MutedChannelHolder for the query.
        return new MutedChannelHolder(query);
    }

    public ChatMemberSourceFactory() {
        super(failConstruction(), null);
    }

    public ChatMemberSourceFactory(String query, DataSource dataSource) {
        super(query, dataSource);
    }

    // The no-argument constructor always fails before the superclass is set up.
    private static String failConstruction() {
        throw null;
    }
}
