/*
 * Abstract binding base for a feed-style screen. It passes the root view, the constant 16 and the
 * binding component to BindingUtils, then keeps each child view or nested binding from the
 * constructor in a public final field. Subclasses read these fields, and this class adds no
 * behaviour beyond storing them, so a layout change means updating the constructor arguments to
 * match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FeedScreenBase extends BindingUtils {
    /**
     * Each reference is stored as given without a null check, so a view passed as null stays null.
     */
    public final ImageView iconView;
    public final ItemRowBinding titleView;
    public final ItemRowBinding subtitleView;
    public final ItemRowBinding actionView;
    public final ItemRowBinding badgeView;
    public final ItemRowBinding counterView;
    public final ImageTargetHolder coverImage;
    public final ImageTargetHolder avatarImage;
    public final ImageTargetHolder bannerImage;
    /**
     * Header, footer, content and status are held as binding types rather than plain views, so
     * callers reach their inner views through those bindings.
     */
    public final HeaderBinding headerView;
    public final FooterBinding footerView;
    public final ActionRowHolder actionRow;
    public final ImageTargetHolder thumbnailImage;
    public final ContentBinding contentView;
    public final StatusBinding statusView;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final View emptyView;
    public final View errorView;
    public final View loadingView;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Because five parameters share
     * the ItemRowBinding type and four share ImageTargetHolder, swapping two of them at a call
     * site still compiles but binds the wrong view.
     */
    public FeedScreenBase(
            px4 bindingComponent,
            View root,
            ImageView iconView,
            ItemRowBinding titleView,
            ItemRowBinding subtitleView,
            ItemRowBinding actionView,
            ItemRowBinding badgeView,
            ItemRowBinding counterView,
            ImageTargetHolder coverImage,
            ImageTargetHolder avatarImage,
            ImageTargetHolder bannerImage,
            HeaderBinding headerView,
            FooterBinding footerView,
            ActionRowHolder actionRow,
            ImageTargetHolder thumbnailImage,
            ContentBinding contentView,
            StatusBinding statusView,
            ProgressBar progressBar,
            LinearLayout container,
            SwipeRefreshLayout refreshLayout,
            View emptyView,
            View errorView,
            View loadingView) {
        // The super call runs before any field is assigned, and the constant 16 is forwarded as-is
        // to BindingUtils.
        super(root, 16, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.counterView = counterView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.headerView = headerView;
        this.footerView = footerView;
        this.actionRow = actionRow;
        this.thumbnailImage = thumbnailImage;
        this.contentView = contentView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }
}
