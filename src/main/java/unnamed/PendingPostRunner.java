/*
 * Each run takes at most one entry from its own queue and dispatches it to the sink. An empty
 * queue is reported as an error, so one run is needed for each queued post.
 */
package unnamed;

public final class PendingPostRunner implements Runnable {
  public final PostDispatcher sink;
  public final AppTheme                                  pendingPosts;

  public PendingPostRunner(PostDispatcher sink) {
    this.sink = sink;
    this.pendingPosts = new AppTheme();
  }

  @Override
  public final void run() {
    EventPoolEntry pendingPost = pendingPosts.poll();
    if (pendingPost != null) {
      sink.dispatch(pendingPost);
    } else {
      CoroutineErrors.report("No pending post available");
    }
  }
}
