/*
 * Paging load-state listener that shows the empty-rating container only when a refresh has
 * finished and the adapter holds no items; otherwise it hides the container. Access to the
 * fragment's binding is guarded, so calls after the view is gone only print the exception.
 */
package unnamed;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.ralverex.popchillapp.ui.user.views.UserRatingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingVisibilityHandler implements Function1 {

    public final UserReviewAdapter adapter;
    public final UserRatingFragment fragment;

    public RatingVisibilityHandler(UserReviewAdapter userReviewAdapter, UserRatingFragment userRatingFragment) {
        this.adapter = userReviewAdapter;
        this.fragment = userRatingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only NotLoading counts as finished. Loading and Error refresh states both hide the
        // container.
        boolean refreshDone = ((CombinedLoadStates) obj).getRefresh() instanceof LoadState.NotLoading;
        UserRatingFragment bindingFragment = this.fragment;
        // The item count is read at callback time. For example, a finished refresh with zero items
        // shows the container, while a finished refresh with three items hides it.
        if (refreshDone && this.adapter.getItemCount() == 0) {
            try {
                // With binding null after the view is gone, the NullPointerException is printed
                // and visibility stays unchanged.
                bindingFragment.getBinding().emptyContainer.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Same guard as above: a null binding leaves the container's visibility unchanged.
                bindingFragment.getBinding().emptyContainer.setVisibility(View.GONE);
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
