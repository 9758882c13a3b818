/*
 * Takes a poll change-log result and logs the number of updated polls, the number of deleted poll
 * ids and the token at debug level. It then passes the whole result to the sink wrapped as an
 * Either.Left.
 */
package unnamed;

public final class PollUpdateListener implements ResultHandler.Callback {
    public final ResultConsumer pollSink;

    public PollUpdateListener(ResultConsumer resultConsumer) {
        this.pollSink = resultConsumer;
    }

    @Override
    public final void onResult(Object obj) {
        PollChangeLogsResult pollChangeLogsResult = (PollChangeLogsResult) obj;
        Logger2.debug("++ updatedPolls size=" + pollChangeLogsResult.updatedPolls.size() + ", deletedPollIds size=" + pollChangeLogsResult.deletedPollIds.size() + ", token=" + pollChangeLogsResult.token);
        this.pollSink.accept(new Either.Left<>(pollChangeLogsResult));
    }
}
