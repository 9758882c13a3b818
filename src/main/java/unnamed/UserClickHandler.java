package unnamed;

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of a recently searched user's row: runs onUserClick with the row's user.
 */
public final class UserClickHandler {
    public final Function1<RecentSearchedUser, Unit> onUserClick;

    public UserClickHandler(Function1<RecentSearchedUser, Unit> onUserClick) {
        this.onUserClick = onUserClick;
    }
}
