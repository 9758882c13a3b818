/*
 * Abstract data-binding holder for a product screen that keeps final references to its button,
 * container, header, price, image and status views, two progress indicators and the toolbar. The
 * current ListProductViewModel is held in productState, and subclasses supply bindState to bind
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class BaseProductViewHolder extends BaseViewHolder2 {
    public final Button actionButton;
    public final FrameLayout container;
    public final ProductHeaderView headerView;
    public final ProductPriceView priceView;
    public final SearchFieldHolder imageView;
    public final ProductListViewHolder statusView;
    public final LinearProgressIndicator progressView2;
    public final CircularProgressIndicator progressView;
    public final MaterialToolbar toolbar;
    public ListProductViewModel productState;
    public static final int $stable = 0;

    public BaseProductViewHolder(DataBindingComponent dataBindingComponent, View view, Button actionButton, FrameLayout container, ProductHeaderView headerView,
                                    ProductPriceView priceView, SearchFieldHolder imageView, ProductListViewHolder statusView,
                                    LinearProgressIndicator progressView, CircularProgressIndicator progressView2, MaterialToolbar toolbar) {
        // 8 is handed to BaseViewHolder2 together with the root view and the binding component, in
        // the same position where BaseListViewHolder passes 2.
        super(view, 8, dataBindingComponent);
        this.actionButton = actionButton;
        this.container = container;
        this.headerView = headerView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.statusView = statusView;
        // The parameter names are crossed with the field names: the linear indicator argument goes
        // into progressView2 and the circular one into progressView, which matches each field's
        // declared type.
        this.progressView2 = progressView;
        this.progressView = progressView2;
        this.toolbar = toolbar;
    }

    public abstract void bindState(ListProductViewModel listProductViewModel);
}
