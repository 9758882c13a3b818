/*
 * Binds the main screen's layout to typed fields for the bottom navigation, the home button and
 * the upload badge. There is only bind, so the caller passes a root that is already inflated. The
 * required views are looked up in turn, and the first one missing ends the lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralverex.popchillapp.R;

/**
 * View binding of the main screen's layout (activity_main).
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final ImageButton btnHome;
    public final View uploadBadge;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
            ImageButton btnHome, View uploadBadge) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.btnHome = btnHome;
        this.uploadBadge = uploadBadge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the ID of the view
        // that was not found; if btn_home is missing, the message names btn_home and not
        // upload_badge.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            id = R.id.btn_home;
            ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome != null) {
                id = R.id.upload_badge;
                View uploadBadge = ViewBindings.findChildViewById(rootView, id);
                if (uploadBadge != null) {
                    // The binding is built only once all three views are found; the root must be a
                    // ConstraintLayout or the cast throws.
                    return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, btnHome, uploadBadge);
                }
            }
        }
        // Every failed lookup ends here, and getResourceName turns the kept id into its name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
