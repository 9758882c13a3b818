/*
 * A Function0 that calls refresh on the fragment's concatAdapter and returns Unit. It keeps only
 * the fragment and reads the adapter again on each call.
 */
package unnamed;

import com.ralverex.popchillapp.ui.explore.views.ExploreUserGroupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupRefreshAction implements Function0 {
    public final ExploreUserGroupFragment fragment;

    public GroupRefreshAction(ExploreUserGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.concatAdapter.refresh();
        return Unit.INSTANCE;
    }
}
