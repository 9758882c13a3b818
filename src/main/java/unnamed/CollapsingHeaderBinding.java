/*
 * Abstract view-binding base for a profile screen built from an app bar with a collapsing toolbar
 * inside a coordinator layout, a swipe-refresh container, three image buttons, a text view and two
 * nested bindings. The constructor hands the root view and binding component to BaseViewHolder2,
 * then stores every view reference in a final field. A concrete subclass supplies setViewModel,
 * which attaches a MyProfileViewModel after construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends BaseViewHolder2 {
    public static final int NONE;
    /**
     * Not final and not set by the constructor, so it stays null until setViewModel is called.
     */
    public MyProfileViewModel viewModel;
    public final AppBarLayout appBar;
    public final ImageButton imageButton;
    public final ImageButton imageButton2;
    public final ImageButton imageButton3;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    /**
     * Nested bindings for included layouts; they are kept as given and are not built here.
     */
    public final ProfileBinding profileBinding;
    public final ProfileHeaderBinding profileHeaderBinding;
    public final LinearLayout linearLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public CollapsingHeaderBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, ProfileBinding profileBinding, ProfileHeaderBinding profileHeaderBinding, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(view, 3, bindingComponent);
        this.appBar = appBarLayout;
        this.imageButton = imageButton;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinator = coordinatorLayout;
        this.profileBinding = profileBinding;
        this.profileHeaderBinding = profileHeaderBinding;
        this.linearLayout = linearLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.textView = textView;
    }

    /**
     * Declared abstract, so each concrete binding decides how a MyProfileViewModel is attached.
     */
    public abstract void setViewModel(MyProfileViewModel myProfileViewModel);
}
