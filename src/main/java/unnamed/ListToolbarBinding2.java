/*
 * Abstract view holder for a rating list screen, holding a RecyclerView, a progress indicator, a
 * swipe-refresh layout, a toolbar and an empty-state container. Subclasses bind a
 * SellerRatingViewModel through bindState. The static inflate inflates the layout and builds a
 * MemberListBinding from views looked up by ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralverex.popchillapp.R;

public abstract class ListToolbarBinding2 extends BaseViewHolder2 {

    public static final int NONE = 0;

    /**
     * Current state object for the screen. It starts null and is expected to be set through
     * bindState.
     */
    public SellerRatingViewModel viewState;

    public final RecyclerView recyclerView;

    public final CircularProgressIndicator progressIndicator;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialToolbar toolbar;

    public final LinearLayout emptyContainer;

    public ListToolbarBinding2(Object bindingComponent, View root, RecyclerView recyclerView, CircularProgressIndicator progressIndicator,
            SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, LinearLayout emptyContainer) {
        // The root view and binding component go to the base class, and the children are kept as
        // final fields.
        super(root, 1, bindingComponent);
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.emptyContainer = emptyContainer;
    }

    /**
     * Implemented by subclasses to apply the given view model to the held views.
     */
    public abstract void bindState(SellerRatingViewModel sellerRatingViewModel);

    /**
     * attachToParent is passed straight to LayoutInflater, so when it is true the view is added to
     * parent during inflation.
     */
    public static ListToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_rating, parent, attachToParent);
        // Each findViewById returns null if the ID is absent from the inflated layout, and that
        // null would be stored in the field. The binding component is null here.
        return new MemberListBinding(null, root, root.findViewById(R.id.user_rating_list), root.findViewById(R.id.user_rating_progress),
                root.findViewById(R.id.user_rating_swipe_refresh), root.findViewById(R.id.order_details_toolbar), root.findViewById(R.id.user_rating_empty));
    }

}
