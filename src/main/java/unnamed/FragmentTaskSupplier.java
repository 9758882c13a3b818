/*
 * A Function0 whose kind picks the work done on fragment. Kind 0 refreshes a
 * ListProductStep2Fragment's view model and returns Unit. Any other value builds a g from a
 * SearchUsersFragment's header and footer adapters, in that order. The fragment passed in must
 * match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;
import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTaskSupplier implements Function0 {
    public final int kind;
    public final BaseBindingFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ListProductStep2Fragment) this.fragment).getViewModel().refresh();
                return Unit.INSTANCE;
            default:
                SearchUsersFragment searchUsersFragment = (SearchUsersFragment) this.fragment;
                return new androidx.recyclerview.widget.g(new RecyclerView.h[]{(SearchResultsAdapter) searchUsersFragment.headerAdapter.getValue(), (SearchResultsAdapter) searchUsersFragment.footerAdapter.getValue()});
        }
    }

    public FragmentTaskSupplier(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }
}
