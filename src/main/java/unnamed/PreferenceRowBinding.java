/*
 * View binding for a preference row layout. inflate loads the layout without a parent, looks up
 * each required child by resource id, and builds the binding only if every lookup succeeds. The
 * fields expose the row's root, divider, two icons, switch, two text views and a container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreferenceRowBinding implements ViewBinding {
    /**
     * Holds the same object as root, since inflate passes the inflated root for both.
     */
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public final ImageView iconEnd;
    public final ConstraintLayout root;
    public final SwitchCompat toggle;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Parameter order differs from field order, with toggle before title and subtitle, so callers
     * must pass views in the order declared here.
     */
    public PreferenceRowBinding(ConstraintLayout root, View divider, ImageView icon, ImageView iconEnd, SwitchCompat toggle, TextView title, TextView subtitle, ConstraintLayout container) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.toggle = toggle;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }

    public static PreferenceRowBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        View rootView = inflater.inflate(2131559049, null, false);
        // id always names the view currently being looked up, so on failure it identifies the
        // first missing child.
        int id = 2131362462;
        View findChildViewById = JsonExtensionsKt.findViewInChildren(2131362462, rootView);
        if (findChildViewById != null) {
            id = 2131362964;
            ImageView imageView = (ImageView) JsonExtensionsKt.findViewInChildren(2131362964, rootView);
            if (imageView != null) {
                id = 2131362972;
                ImageView imageView2 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362972, rootView);
                if (imageView2 != null) {
                    id = 2131363643;
                    SwitchCompat switchCompat = (SwitchCompat) JsonExtensionsKt.findViewInChildren(2131363643, rootView);
                    if (switchCompat != null) {
                        id = 2131363933;
                        TextView textView = (TextView) JsonExtensionsKt.findViewInChildren(2131363933, rootView);
                        if (textView != null) {
                            id = 2131363951;
                            TextView textView2 = (TextView) JsonExtensionsKt.findViewInChildren(2131363951, rootView);
                            if (textView2 != null) {
                                id = 2131364397;
                                // This view must be present, but no field receives it.
                                FrameLayout frameLayout = (FrameLayout) JsonExtensionsKt.findViewInChildren(2131364397, rootView);
                                if (frameLayout != null) {
                                    return new PreferenceRowBinding((ConstraintLayout) rootView, findChildViewById, imageView, imageView2, switchCompat, textView, textView2, (ConstraintLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three children are found and the switch lookup returns null, id is
        // 2131363643 and its resource name goes into the message. null is returned only if raise
        // returns normally.
        Failures.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
