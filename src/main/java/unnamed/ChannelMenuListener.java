/*
 * Handles a click in a channel menu dialog and picks the action from the item's string resource
 * key. The leave key leaves the channel. Either push key flips the channel's push notification
 * setting. Other keys do nothing. Each path passes the channel call a result handler that wraps an
 * action built from the channel view model.
 */
package unnamed;

import android.view.View;

public final class ChannelMenuListener implements ClickCallback2 {
	public final ChannelViewModel channelViewModel;
	public final ChatChannel settingsViewModel;

	public ChannelMenuListener(ChannelViewModel channelViewModel, ChatChannel settingsViewModel) {
		this.channelViewModel = channelViewModel;
		this.settingsViewModel = settingsViewModel;
	}

	@Override
	public final void onItemClick(View view, int position, Object item) {
		// Throws ClassCastException if the dialog supplies anything other than a DialogListItem.
		DialogListItem dialogListItem = (DialogListItem) item;
		int key = dialogListItem.key;
		ChannelViewModel channelViewModel = this.channelViewModel;
		ChatChannel settingsViewModel = this.settingsViewModel;
		if (key == R.string.group_channel_menu_leave) {
			DebugLog.logVerbose("leave channel");
			ChannelMenuActions actions = (ChannelMenuActions) channelViewModel.actions;
			LeaveChannelAction leaveAction = new LeaveChannelAction(channelViewModel);
			actions.getClass();
			settingsViewModel.leave(new LeaveResultHandler(leaveAction));
		} else if (key == R.string.group_channel_menu_push_settings_on || key == R.string.group_channel_menu_push_settings_off) {
			DebugLog.logVerbose("change push notifications");
			// Both push keys are handled alike: the new option depends only on the current one, so
			// OFF becomes ALL and any other option becomes OFF, and the flag goes to both the
			// action and the handler.
			boolean wasPushDisabled = settingsViewModel.pushOption == ChatChannel.PushOption.OFF;
			ChannelMenuActions actions = (ChannelMenuActions) channelViewModel.actions;
			PushOptionAction pushOptionAction = new PushOptionAction(channelViewModel, wasPushDisabled);
			actions.getClass();
			// Toggles between all notifications and none
			settingsViewModel.setPushOption(wasPushDisabled ? ChatChannel.PushOption.ALL : ChatChannel.PushOption.OFF, new PushOptionResultHandler(pushOptionAction, wasPushDisabled));
		}
	}
}
