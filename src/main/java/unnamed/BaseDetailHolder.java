/*
 * Abstract data-binding holder for a detail layout that keeps final references to that layout's
 * views, all handed in through the constructor. Subclasses decide, through bindState, how a
 * DisputeViewModel reaches those views. Nothing here inflates, finds or changes a view; the class
 * only stores what it is given and passes the root view on to its base holder.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseDetailHolder extends BaseViewHolder2 {

    public static final int DEFAULT_TYPE = 0;

    public final View container;
    public final View divider;
    public final Group contentGroup;
    public final View headerView;
    public final View bannerView;
    public final View footerView;
    public final View overlayView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView badgeView;
    public final TextView labelView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView hintView;

    /**
     * Public and not assigned in this class, so it stays null until a subclass or a caller sets
     * it.
     */
    public DisputeViewModel state;

    public BaseDetailHolder(DataBindingComponent bindingComponent, View containerView,
                            View container, View divider, Group contentGroup, View headerView, View bannerView,
                            View footerView, View overlayView, MaterialToolbar toolbar, TextView titleView,
                            TextView subtitleView, TextView priceView, TextView badgeView, TextView labelView,
                            TextView detailView, TextView statusView, TextView hintView) {
        // The root view and the binding component go to the base holder together with the value 1;
        // every other constructor argument is only stored in its matching final field.
        super(containerView, 1, bindingComponent);
        this.container = container;
        this.divider = divider;
        this.contentGroup = contentGroup;
        this.headerView = headerView;
        this.bannerView = bannerView;
        this.footerView = footerView;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.hintView = hintView;
    }

    /** Sets the state bound to this layout. */
    public abstract void bindState(DisputeViewModel state);
}
