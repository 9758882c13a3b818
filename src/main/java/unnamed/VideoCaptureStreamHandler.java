package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.chat.channellist.ChatChannelListFragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * The chat channel list's tap on a channel: it opens the channel. (The class's camera and codec
 * callbacks, which read `target` as other types, stand in VideoCaptureStreamHandler.2.java.)
 */
public final class VideoCaptureStreamHandler implements OnItemClickListener<GroupChannel> {
    public final Object target;

    public VideoCaptureStreamHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, GroupChannel channel) {
        Fragment fragment = (ChatChannelListFragment) this.target;
        // Navigation happens only while the fragment is added and still has a view. Otherwise the
        // click is ignored.
        if (fragment.isAdded() && fragment.getView() != null) {
            NavController navController = NavHostFragment.findNavController(fragment);
            String channelUrl = channel.getUrl();
            navController.navigate(new QrShareAction(channelUrl));
        }
    }
}
