/*
 * Handles the result of a request to change a channel's notification setting. A failure is only
 * logged. On success, the callback shows a short toast matching the requested enabled state, but
 * only if the list fragment still has a view.
 */
package unnamed;

import android.widget.Toast;

import com.ralverex.popchillapp.chat.channellist.ChatChannelListFragment;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

public final class ChannelNotificationCallback implements CompletionHandler {

    public final ChatChannelListFragment fragment;
    public final boolean enabled;

    public ChannelNotificationCallback(ChatChannelListFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(SendbirdException sendbirdException) {
        // On failure no toast is shown and the fragment is not touched.
        if (sendbirdException != null) {
            AppLogger.INSTANCE.error("切換頻道通知設定失敗", sendbirdException);
            return;
        }
        ChatChannelListFragment listFragment = this.fragment;
        boolean enabled = this.enabled;
        // The callback can arrive after the fragment is detached or its view is destroyed.
        // Checking first avoids requireContext throwing IllegalStateException, so the UI action is
        // logged as skipped instead.
        if (!listFragment.isAdded() || listFragment.getView() == null) {
            AppLogger.INSTANCE.logInfo("ChatChannelListFragment".concat(": 非同步回呼抵達時 view 已不在，略過 UI 動作"));
            return;
        }
        // The toast text reflects the value requested when the callback was built, not a value
        // read back from the server.
        String message = enabled ? "已開啟通知" : "已關閉通知";
        Toast.makeText(listFragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
