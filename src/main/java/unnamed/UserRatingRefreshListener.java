package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralverex.popchillapp.ui.user.views.UserRatingFragment;

/**
 * The ratings list's pull to refresh: target is the UserRatingFragment. (Its other uses, the chat
 * read receipt's result and a selection adapter's item click, stand in
 * UserRatingRefreshListener.2.java.)
 */
public final class UserRatingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public UserRatingRefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        ((UserRatingFragment) this.target).loadRatings();
    }
}
