/*
 * Data-binding base for a screen that has a list, a nested header binding, a search field, an
 * avatar, title and subtitle texts, and empty, loading and progress views. The constructor hands
 * the root view and binding component to BaseViewHolder2 and keeps each view reference for
 * subclasses. Subclasses implement render to show a ProductCommentViewModel in these views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ScreenBinding2 extends BaseViewHolder2 {
    /**
     * Set to 0 in the static initializer and not changed anywhere in this class.
     */
    public static final int DEFAULT_FLAGS;
    public final ViewDataBinding headerBinding;
    public final RecyclerView recyclerView;
    /**
     * This field is not final and not set by the constructor, so it stays null until a subclass
     * assigns it.
     */
    public ProductCommentViewModel currentState;
    public final CoordinatorLayout coordinator;
    public final View emptyView;
    public final View loadingView;
    public final Group contentGroup;
    public final ShapeableImageView avatarImage;
    public final TextView subtitleText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView titleText;
    public final EditText searchInput;

    /**
     * Subclasses fill the bound views from the given model; this class itself only holds the view
     * references.
     */
    public abstract void render(ProductCommentViewModel productCommentViewModel);

    public ScreenBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, CoordinatorLayout coordinator, View emptyView, View loadingView, EditText searchInput, Group contentGroup, ViewDataBinding headerBinding, ShapeableImageView avatarImage, CircularProgressIndicator progressIndicator, TextView titleText, TextView subtitleText) {
        super(view, 6, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.searchInput = searchInput;
        this.contentGroup = contentGroup;
        // The header is held as a nested binding rather than a view, so its own views are reached
        // through that binding.
        this.headerBinding = headerBinding;
        this.avatarImage = avatarImage;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
