/*
 * View-binding holder for a chat notification layout. inflate inflates a layout resource without
 * attaching it, adds it to the given ChatNotificationView, then looks up four required children by
 * ID. If all are found it returns a binding holding them with the root. If a lookup returns null,
 * the failing ID's resource name goes into the message passed to Assertions.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.internal.ui.messages.ChatNotificationView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class ChatNotificationBinding implements c7m {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RoundCornerLayout roundCornerLayout;
    public final TextView titleText;
    public final TextView timeText;

    public ChatNotificationBinding(ConstraintLayout rootView, RoundCornerLayout roundCornerLayout, ImageView imageView, TextView titleText, TextView timeText) {
        this.rootView = rootView;
        this.roundCornerLayout = roundCornerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public static ChatNotificationBinding inflate(LayoutInflater inflater, ChatNotificationView parent) {
        // Because attachToRoot is false, the explicit addView below is what attaches it, and it
        // runs before any lookup can fail.
        View inflated = inflater.inflate(2131558957, parent, false);
        parent.addView(inflated);
        // id is updated before each lookup, so on failure it holds the ID of the first missing
        // view.
        int id = 2131362383;
        RoundCornerLayout roundCorner = (RoundCornerLayout) pa4.e(2131362383, inflated);
        if (roundCorner != null) {
            id = 2131362979;
            ImageView image = (ImageView) pa4.e(2131362979, inflated);
            if (image != null) {
                id = 2131363943;
                TextView title = (TextView) pa4.e(2131363943, inflated);
                if (title != null) {
                    id = 2131363967;
                    TextView time = (TextView) pa4.e(2131363967, inflated);
                    if (time != null) {
                        // The root of this layout must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ChatNotificationBinding(((ConstraintLayout) inflated), roundCorner, image, title, time);
                    }
                }
            }
        }

        String resourcePath = inflated.getResources().getResourceName(id);
        Assertions.fail("Missing required view with ID: " + resourcePath);
        // Reached only if Assertions.fail returns instead of throwing.
        return null;
    }
}
