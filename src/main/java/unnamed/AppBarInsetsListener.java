/*
 * Stores window insets on an AppBarLayout, and only when the layout fits system windows. A change
 * to the stored value updates the draw flag and asks for a new layout, while the insets themselves
 * are always returned unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompatUtil.animatorMap;
        AppBarLayout appBarLayout = this.appBarLayout;
        WindowInsetsCompat windowInsetsCompat2;
        // A layout that does not fit system windows stores null, so any inset it had before no
        // longer counts.
        if (appBarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        } else {
            windowInsetsCompat2 = null;
        }
        // Equal insets are ignored, so no redraw flag change or layout pass happens when nothing
        // changed.
        if (!Objects.equals(appBarLayout.lastInsets, windowInsetsCompat2)) {
            appBarLayout.lastInsets = windowInsetsCompat2;
            // Drawing is enabled only when a status bar foreground exists and the top inset is
            // positive; a top inset of 0 turns drawing off.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }
}
