/*
 * Composable lambda that works out whether the user has unread received bargains and passes that
 * flag, with a content slot built from the pager state, to ComposeLayouts.a. The flag is true only
 * when the badge state holds badge info whose unread record reports received bargains.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import com.ralverex.popchillapp.data.models.user.UnRead;
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnreadBadgeContent implements Function2 {

    public final qvj userBadgeState;

    public final PagerState navigator;

    public UnreadBadgeContent(PagerState navigator, qvj userBadgeState) {
        this.userBadgeState = userBadgeState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean hasUnreadBargains = false;
        rx3 composer = (rx3) obj;
        int changed = (Integer) obj2;
        // When o returns false, D skips the content; changed 2 passes false as the second
        // argument.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            UserBadgeInfo userBadgeInfo = (UserBadgeInfo) this.userBadgeState.getValue();
            // Null badge info or a null unread record leaves the flag false, so missing data
            // counts as no unread bargains.
            if (userBadgeInfo != null) {
                UnRead unRead = userBadgeInfo.getUnRead();
                if (unRead != null && unRead.getReceiveBargains()) {
                    hasUnreadBargains = true;
                }
            }
            // ei3.b wraps the slot under a fixed key, so the same key ties it to the same slot on
            // every pass.
            di3 content = ei3.b(-208826352, new ExploreDialogHandler(this.navigator, 1), composer);
            ComposeLayouts.a(null, hasUnreadBargains, null, 4.0f, -4.0f, ComposableLambdas2.SelectedStateLambda, content, composer, 1797120, 5);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
