/*
 * Abstract view-binding base for a product list screen. It holds a toolbar, a button, a frame
 * layout, linear and circular progress indicators, and several nested bindings and holders for
 * search fields and product lists. The constructor hands the root view and binding component to
 * BaseViewHolder2, then stores each reference in a final field. A concrete subclass supplies
 * setViewModel to attach a ListProductViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressToolbarBinding2 extends BaseViewHolder2 {
    public static final int NONE;
    /**
     * Not set by the constructor, so it stays null until setViewModel runs.
     */
    public ListProductViewModel viewModel;
    public final Button button;
    public final FrameLayout frameLayout;
    public final ProductListViewHolder2 productListViewHolder2;
    public final SearchFieldBinding searchFieldBinding;
    public final SearchFieldHolder searchFieldHolder;
    public final ProductListViewHolder productListViewHolder;
    public final LinearProgressIndicator linearProgress;
    public final CircularProgressIndicator circularProgress;
    public final MaterialToolbar toolbar;

    static {
        NONE = 0;
    }

    public ProgressToolbarBinding2(BindingComponent bindingComponent, View view, Button button, FrameLayout frameLayout, ProductListViewHolder2 productListViewHolder2, SearchFieldBinding searchFieldBinding, SearchFieldHolder searchFieldHolder, ProductListViewHolder productListViewHolder, LinearProgressIndicator linearProgressIndicator, CircularProgressIndicator circularProgressIndicator, MaterialToolbar materialToolbar) {
        super(view, 8, bindingComponent);
        this.button = button;
        this.frameLayout = frameLayout;
        this.productListViewHolder2 = productListViewHolder2;
        this.searchFieldBinding = searchFieldBinding;
        this.searchFieldHolder = searchFieldHolder;
        this.productListViewHolder = productListViewHolder;
        this.linearProgress = linearProgressIndicator;
        this.circularProgress = circularProgressIndicator;
        this.toolbar = materialToolbar;
    }

    /**
     * Declared abstract, so how the view model is bound is decided by each concrete binding.
     */
    public abstract void setViewModel(ListProductViewModel listProductViewModel);
}
