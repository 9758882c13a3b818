/*
 * Inflates a list-item layout, attaches it to the given container and collects its required child
 * views. The lookups run in a fixed order, and missingId holds the id being checked, so a failure
 * reports the first absent view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewBinding implements c7m {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public ItemViewBinding(ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView) {
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.rootLayout = linearLayout;
        this.titleText = textView;
    }

    public static ItemViewBinding inflate(LayoutInflater layoutInflater, ItemContainerLayout container) {
        // The view is inflated with attachToRoot false and then added by hand. It stays in the
        // container even when a lookup below fails and null is returned.
        View inflate = layoutInflater.inflate(2131559061, container, false);
        container.addView(inflate);
        int missingId = 2131362796;
        // The FrameLayout is only checked for presence and is not kept. The root itself is cast to
        // LinearLayout and stored as rootLayout.
        if ((FrameLayout) JsonExtensionsKt.findViewInChildren(2131362796, inflate) != null) {
            missingId = 2131362960;
            ImageView imageView = (ImageView) JsonExtensionsKt.findViewInChildren(2131362960, inflate);
            if (imageView != null) {
                missingId = 2131362994;
                ImageView imageView2 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362994, inflate);
                if (imageView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    TextView textView = (TextView) JsonExtensionsKt.findViewInChildren(2131363974, inflate);
                    if (textView != null) {
                        return new ItemViewBinding(imageView, imageView2, linearLayout, textView);
                    }
                    missingId = 2131363974;
                }
            }
        }
        // For example, if the FrameLayout and the first image exist but 2131362994 is absent,
        // missingId is still 2131362994, and its resource name goes into the message passed to
        // bzk.a.
        bzk.a("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
}
