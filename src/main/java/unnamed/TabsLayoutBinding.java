/*
 * View binding for a tabs layout. inflate inflates the layout, adds it to the host and looks up
 * the tab layout, its background frame and the view pager. It returns a binding that holds all
 * three.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBindingMarker {
    public final TabLayout tabLayout;
    public final FrameLayout tabBackground;
    public final ViewPager2 viewPager;

    public TabsLayoutBinding(TabLayout tabLayout, FrameLayout frameLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.tabBackground = frameLayout;
        this.viewPager = viewPager2;
    }

    public static TabsLayoutBinding inflate(LayoutInflater layoutInflater, HostLayout hostLayout) {
        // attachToRoot is false and the view is added explicitly on the next line, so it is
        // already in the host before the child lookups.
        View inflate = layoutInflater.inflate(R.layout.tabs_layout, hostLayout, false);
        hostLayout.addView(inflate);
        // i2 follows the id being looked up, so when a lookup returns null the failure message
        // names the first missing view.
        int i2 = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(R.id.tab_layout, inflate);
        if (tabLayout != null) {
            i2 = R.id.tab_background;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.tab_background, inflate);
            if (frameLayout != null) {
                i2 = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(R.id.view_pager, inflate);
                if (viewPager2 != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    LinearLayout root = (LinearLayout) inflate;
                    return new TabsLayoutBinding(tabLayout, frameLayout, viewPager2);
                }
            }
        }
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
