/*
 * Receives collection events for a message thread and relays them to the tic view model, with a
 * log line for each. When messages are updated, the thread's message is looked up again and
 * stored. Channel deletion and channel updates are passed on to the view model's q and p members,
 * and deletion of the held message sets r. Additions and huge-gap events are only logged.
 */
package unnamed;

import java.util.List;

public final class MessageThreadCollectionHandler implements sac {
  public final tic viewModel;
  public final t41 channel;

  public MessageThreadCollectionHandler(tic viewModel, t41 channel) {
    this.viewModel = viewModel;
    this.channel = channel;
  }

  @Override
  public final void a(p21 collection, v11 baseChannel, List messages) {
    omb.b(">> MessageThreadViewModel::onMessagesUpdated(parent collection) from=%s", new Object[] {collection.b});
    omb.b("++ MessageThreadViewModel::onMessagesUpdated() hasNext=%s", viewModel.w.F());
    // tic.N searches the updated messages using the held message's o value. A null result leaves
    // the view model untouched.
    t41 found = tic.N(viewModel, messages, channel.o);
    if (found != null) {
      viewModel.m = found;
      viewModel.o.i(found);

      tic target = viewModel;
      // The event name is passed to E while holding the view model's monitor, so it is serialized
      // with other code synchronized on the view model.
      synchronized (target) {
        target.E(i93.EVENT_MESSAGE_UPDATED.name());
      }
    }
  }
  @Override
  public final void b(p21 collection, v11 baseChannel, List messages) {
    omb.b(">> MessageThreadViewModel::onMessagesAdded(parent collection) from=%s", new Object[] {collection.b});
  }
  @Override
  public final void c() {
    omb.a(">> MessageThreadViewModel::onHugeGapDetected(parent collection)");
  }
  @Override
  public final void d(p21 collection, String channelUrl) {
    omb.b(">> MessageThreadViewModel::onChannelDeleted(parent collection) from=%s", ((uc8) collection).b);
    viewModel.q.i(Boolean.TRUE);
  }
  @Override
  public final void e(p21 collection, v11 baseChannel) {
    omb.b(">> MessageThreadViewModel::onChannelUpdated(parent collection) from=%s, url=%s", new Object[] {collection.b, baseChannel.e});
    ((zhb) viewModel.p)
        .i(baseChannel);
  }
  @Override
  public final void f(p21 collection, v11 baseChannel, List messages) {
    omb.b(">> MessageThreadViewModel::onMessagesDeleted(parent collection) from=%s", new Object[] {collection.b});
    // Stops at the first deleted message whose o equals the held message's o, so r.i(TRUE) runs at
    // most once per call. The cast assumes every element is a t41.
    for (t41 message : (List<t41>) messages) {
      if (this.channel.o == message.o) {
        viewModel.r.i(Boolean.TRUE);
        break;
      }
    }
  }
}
