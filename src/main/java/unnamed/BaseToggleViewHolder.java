/*
 * Abstract data-binding holder for a layout with a toolbar, image, action button and four text
 * views, plus two nullable Boolean toggle variables that subclasses apply through the abstract
 * setters. The views come from the generated layout and are kept in final fields. The constructor
 * always passes NO_FLAGS to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

abstract public class BaseToggleViewHolder extends BaseViewHolder2 {

    public static final int NO_FLAGS = 0;

    /**
     * Nullable, so an unset toggle is distinct from false; subclasses set it through
     * setFirstToggle.
     */
    public Boolean firstToggle;
    public Boolean secondToggle;

    public final View root;
    public final Button actionButton;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView footerView;

    public BaseToggleViewHolder(
            BindingComponent bindingComponent,
            View bindingRoot,
            View root,
            Button actionButton,
            ImageView imageView,
            MaterialToolbar toolbar,
            TextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            TextView footerView
    ) {
        // The binding root and component go to the base class; the other views are only stored
        // here.
        super(bindingRoot, NO_FLAGS, bindingComponent);
        this.root = root;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    abstract public void setFirstToggle(Boolean firstToggle);

    abstract public void setSecondToggle(Boolean secondToggle);
}
