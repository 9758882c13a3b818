/*
 * Navigates from the profile screen to a filter destination when given a Filter, wrapping it in
 * FilterNavArgs2 and using the fragment's NavController.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFilterHandler implements Function1 {

    public final ProfileFragment fragment;

    public ProfileFilterHandler(final ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // Throws ClassCastException when invoked with anything other than a Filter.
        final Filter filter = (Filter) o;
        NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(this.fragment), new FilterNavArgs2(filter));
        return Unit.INSTANCE;
    }
}
