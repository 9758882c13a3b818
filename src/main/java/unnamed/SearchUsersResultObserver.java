/*
 * Observer for user-search results. A null list is ignored. Otherwise the list is submitted to the
 * fragment's adapter under a title read from a string resource.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.users.SearchUsersFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchUsersResultObserver implements Function1 {

    public final SearchUsersFragment fragment;

    public SearchUsersResultObserver(SearchUsersFragment searchUsersFragment) {
        fragment = searchUsersFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List results = (List) value;
        if (results == null) {
            return Unit.INSTANCE;
        }
        SearchUsersFragment owner = this.fragment;
        // The adapter is obtained through footerAdapter's getValue on each delivery of a non-null
        // list.
        SearchResultsAdapter adapter = (SearchResultsAdapter) owner.footerAdapter.getValue();
        String title = owner.getString(2132017959);
        title.getClass();
        // Passes the adapter, the title and the unchanged result list to submitQuery.
        SearchResultsAdapter.submitQuery(adapter, title, results);
        return Unit.INSTANCE;
    }
}
