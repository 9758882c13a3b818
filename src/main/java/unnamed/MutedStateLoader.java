/*
 * Reconciles a channel's mute state for the current user in the background. It reloads the group
 * channel, asks it for muted info, and then either schedules an unmute or clears the mute locally.
 * If the channel cannot be loaded, the call ends early. A failed muted-info fetch is logged and
 * handled the same as not muted. The call returns Unit on every path.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MutedStateLoader implements Callable {
  public final ChannelCollection handler;
  public final MuteState muteState;
  public final ChatChannel channelCallback;

  public MutedStateLoader(ChannelCollection handler, MuteState muteState, ChatChannel channelCallback) {
    this.handler = handler;
    this.muteState = muteState;
    this.channelCallback = channelCallback;
  }

  @Override
  public final Object call() throws SendbirdException {
    ChannelCollection collection = this.handler;
    MuteState state = this.muteState;
    ChatChannel target = this.channelCallback;

    GroupChatChannel channel;
    try {
      channel = (GroupChatChannel) ChannelStore.getChannel(collection.channelManager, collection.channelParams.getChannelType(), true, collection.channelParams.getChannelUrl(), true, false, false, 48);
    } catch (SendbirdException e) {
      channel = null;
      Logger2.d("get channel failed: " + e);
    }

    Object result;
    if (channel == null) {
      result = Unit.INSTANCE;
    } else {
      MutedInfoResult mutedInfo = null;
      try {
        mutedInfo = channel.fetchMutedInfo();
      } catch (SendbirdException e) {
        Logger2.e(e);
      }

      String message = "mutedResult: " + mutedInfo + ", isActive: " + collection.appContext.session.status.active;
      Logger2.d(message);
      // When the expected state is muted, an unmute is scheduled only if the server still reports
      // muted with remaining time above zero; otherwise nothing changes.
      if (state == MuteState.MUTED) {
        if (mutedInfo != null && mutedInfo.muted) {
          long remaining = mutedInfo.remainingDuration;
          if (remaining > 0L) {
            collection.scheduleUnmute(remaining, new UnmuteTask(collection));
          }
        }
      } else if (mutedInfo == null || !mutedInfo.muted) {
        User2 user = collection.appContext.currentUser();
        if (user != null) {
          ((GroupChatChannel) target).setMuted(user, false);
        }

        ChannelStore.saveChannel(collection.channelManager, channel);
        if (collection.appContext.session.status.active) {
          User2 unmutedUser = collection.appContext.currentUser();
          if (unmutedUser != null) {
            collection.sendEvent(ChannelEvent.EVENT_USER_UNMUTED, new ChatEvent.UserUnmuted(unmutedUser));
          }
        }
      }

      result = Unit.INSTANCE;
    }

    return result;
  }
}
