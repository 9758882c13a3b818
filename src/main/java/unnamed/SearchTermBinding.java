/*
 * Base binding for a search-term view that holds a SearchTerm and a SearchState. Subclasses
 * implement the two abstract bind methods, and the constructor forwards its arguments to
 * BaseViewHolder2.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

public abstract class SearchTermBinding extends BaseViewHolder2 {
    public static final int DEFAULT_FLAGS;
    public SearchTerm mSearchTerm;
    public SearchState mViewState;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void bindViewState(SearchState searchState);

    public abstract void bindSearchTerm(SearchTerm searchTerm);

    public SearchTermBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
