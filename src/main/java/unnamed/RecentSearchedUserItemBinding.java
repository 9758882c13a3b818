package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;

/**
 * Abstract binding for a recently searched user row. It holds the user and the view model, and
 * leaves their setters to subclasses.
 */
public abstract class RecentSearchedUserItemBinding extends BaseViewHolder2 {
    public static final int DEFAULT_TYPE = 0;
    public RecentSearchedUser searchedUser;
    public SearchUsersViewModel viewModel;

    public abstract void bindViewModel(SearchUsersViewModel vm);

    /**
     * Passes the view, the int argument and obj unchanged to the base holder.
     */
    public RecentSearchedUserItemBinding(View view, int bindingCompo, Object obj) {
        super(view, bindingCompo, obj);
    }

    public abstract void setSearchedUser(RecentSearchedUser user);
}
