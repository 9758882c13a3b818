/*
 * Applies one poll vote event to a cached message and notifies the channel when the vote changed
 * it. call looks the message up by the event's messageId in the handler's cache and acts only on a
 * UserMessageImpl with a non-null poll. It dispatches EVENT_POLL_VOTED for the channel only when
 * applyVoteEvent returns true. Every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PollVoteTask implements Callable {
    public final DatabaseRecord channelHandler;
    public final VoteEvent pollVote;
    public final GroupChannel callback;

    public PollVoteTask(DatabaseRecord channelHandler, VoteEvent pollVote, GroupChannel callback) {
        this.channelHandler = channelHandler;
        this.pollVote = pollVote;
        this.callback = callback;
    }

    @Override
    public Object call() {
        GroupChannel groupChannel = this.callback;
        // A null channel throws NullPointerException here, before any cache access.
        groupChannel.getClass();

        ChannelRequest channelRequest = this.channelHandler;
        CacheStore4 cacheStore = channelRequest.cacheStore;
        VoteEvent voteEvent = this.pollVote;
        BaseMessage3 baseMessage = cacheStore.get(voteEvent.messageId);
        if (baseMessage != null) {
            UserMessageImpl userMessage = !(baseMessage instanceof UserMessageImpl) ? null : (UserMessageImpl) baseMessage;
            if (userMessage != null) {
                boolean pollInfo = false;
                Poll poll = userMessage.owner;
                if (poll != null) {
                    pollInfo = poll.applyVoteEvent(voteEvent);
                }
                if (pollInfo) {
                    channelRequest.dispatch(groupChannel, ChannelEvent.EVENT_POLL_VOTED, kotlin.collections.a.c(userMessage));
                }
            }

        }
        return Unit.INSTANCE;
    }
}
