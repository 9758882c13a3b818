/*
 * Abstract binding holder for a header with tabs. It keeps the coordinator layout, ViewPager2,
 * TabLayout and title TextView passed to it. The root view and binding component go to
 * BaseViewHolder2 with 0 as its second argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedHeaderHolder extends BaseViewHolder2 {
    public static final int DEFAULT_STYLE;
    public final CoordinatorLayout coordinator;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final TextView titleView;

    static {
        // DEFAULT_STYLE is assigned once here and is always 0.
        DEFAULT_STYLE = 0;
    }

    public TabbedHeaderHolder(DataBindingComponent component, View root, CoordinatorLayout coordinator, ViewPager2 pager, TabLayout tabLayout, TextView titleView) {
        super(root, 0, component);
        this.coordinator = coordinator;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
