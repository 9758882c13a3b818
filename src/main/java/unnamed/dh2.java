/*
 * Listener adapter whose single owner field is cast differently per callback: d() treats it as an
 * lh2 fragment handling a channel item click, and e() treats it as a qcc forwarding text changes.
 * Each instance therefore serves only the callback that fits its owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.activities.ChatNotificationChannelActivity;

public final class dh2 implements y7e, x7e {
    public final Object a;

    public dh2(Object owner) {
        this.a = owner;
    }

    @Override
    public void d(View view, int position, Object item) {
        lh2 fragment = (lh2) this.a;
        ta8 channel = (ta8) item;
        kr2 listener = fragment.h;
        // A listener set on the fragment takes the click in place of the default navigation.
        if (listener != null) {
            listener.d(view, position, channel);
            return;
        }
        if (fragment.c()) {
            // Channels with Y set open ChatNotificationChannelActivity with the channel URL and a
            // fixed theme id; all others open ChannelActivity.
            if (channel.Y) {
                Context context = fragment.requireContext();
                String url = channel.e;
                int notificationFlag = ChatNotificationChannelActivity.c;
                gs config = k2j.a_4;
                Intent intent = bd2.a(context, ChatNotificationChannelActivity.class, "KEY_CHANNEL_URL", url);
                intent.putExtra("KEY_THEME_RES_ID", 2132082706);
                fragment.startActivity(intent);
                return;
            }
            fragment.startActivity(ChannelActivity.n(fragment.requireContext(), channel.e));
        }
    }

    @Override
    public void e(int i, int i2, int i3, CharSequence charSequence) {
        x7e textListener = ((qcc) a).j;
        if (textListener != null) {
            textListener.e(i, i2, i3, charSequence);
        }
    }
}
