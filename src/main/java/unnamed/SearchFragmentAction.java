/*
 * Zero-argument action with two unrelated behaviors chosen by variant. Variant 0 navigates from
 * the profile entry screen to the saved destination, passing "saved" and eight empty strings. Any
 * other value returns a new ResultsAdapterObserver for the search results fragment instead of
 * Unit, so callers must expect a different return type for each variant.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentAction implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public SearchFragmentAction(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MyProfileEntryFragment myProfileEntryFragment = (MyProfileEntryFragment) this.fragment;
                NavigationActions.navigate(FragmentKt.findNavController(myProfileEntryFragment), new ActionToSaved("saved", "", "", "", "", "", "", "", ""));
                return Unit.INSTANCE;
            default:
                SearchProductsResults2Fragment searchProductsResults2Fragment = (SearchProductsResults2Fragment) this.fragment;
                return new SearchProductsResults2Fragment.ResultsAdapterObserver(searchProductsResults2Fragment);
        }
    }
}
