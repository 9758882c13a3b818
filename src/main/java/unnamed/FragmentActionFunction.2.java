package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One lambda class serving three fragments. actionType selects the behaviour, and fragment must be
 * of the matching type or the cast throws.
 */
public final class FragmentActionFunction implements Function0 {
    public final int actionType;
    public final Fragment fragment;

    public FragmentActionFunction(Fragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        Fragment fragment = this.fragment;
        // (Case 0, the chat attachment options, stands in FragmentActionFunction.java.) Case 1
        // navigates from the profile entry screen. Any other value builds the search state for
        // SearchProductsFragment.
        switch (i) {
            case 1:
                NavActions.navigate(2131361997, NavigationLookupKt.findNavController((MyProfileEntryFragment) fragment));
                return Unit.INSTANCE;
            default:
                // This branch returns a SearchStateHolder instead of Unit.
                return new SearchStateHolder(new SearchState(new SearchFragmentProvider((SearchProductsFragment) fragment), new SearchSetup(), new UnitInvoker()));
        }
    }
}
