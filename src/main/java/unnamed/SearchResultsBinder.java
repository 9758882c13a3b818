/*
 * Acts as a callback whose behaviour depends on kind. When kind is 0, the target is a
 * SearchUsersFragment that reacts to query text. For any other value, the target is a
 * SearchUsersState that fills a lazy list scope.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultsBinder implements Function1 {

    public final int kind;
    public final Object target;

    public SearchResultsBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final SearchUsersFragment fragment = (SearchUsersFragment) this.target;
                final String s = (String) o;
                // The searching flag is cleared on every query change, before the length test.
                fragment.getSearchViewModel().isSearching.setValue(Boolean.FALSE);
                s.getClass();
                final int length = s.length();
                final BindingBase binding = fragment.binding;
                // A non-empty query such as "ab" (length 2) shows the results adapter and starts a
                // search, while an empty one restores the adapter held by concatAdapter without
                // searching.
                if (length > 0) {
                    binding.getClass();
                    ((FormItemViewHolder) binding).recyclerView.setAdapter(fragment.getResultsAdapter());
                    fragment.getSearchViewModel().searchUsers(s);
                } else {
                    binding.getClass();
                    ((FormItemViewHolder) binding).recyclerView.setAdapter((androidx.recyclerview.widget.g) fragment.concatAdapter.getValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                final SearchUsersState state = (SearchUsersState) this.target;
                final ListScope scope = (ListScope) o;
                scope.getClass();
                final SearchHeaderContent header = new SearchHeaderContent(state, 1);
                // One header item comes first, then one entry per element of state.items keyed by
                // ItemKeyProvider, so an empty list still shows the header.
                ListScope.item(scope, null, new ComposableBlock(-603764148, true, header), 3);
                final int size = state.items.size();
                final ItemKeyProvider keys = new ItemKeyProvider(state, 4);
                final SearchItemContent content = new SearchItemContent(state);
                ListScope.items(scope, size, keys, new ComposableBlock(-1332092011, true, content), 4);
                return Unit.INSTANCE;
            }
        }
    }
}
