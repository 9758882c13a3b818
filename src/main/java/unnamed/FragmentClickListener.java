/*
 * Click listener shared by two fragments, with type choosing the behavior. Type 0 opens the
 * explore destination for logged-in users and prompts login otherwise; any other value navigates
 * from the first product listing step with a true flag.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.explore.ExploreFragment;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentClickListener(BaseBindingFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseBindingFragment target = this.fragment;
        // The fragment is cast to the class its type implies, so a mismatched pair throws
        // ClassCastException on click.
        switch (i) {
            case 0:
                ExploreFragment exploreFragment = (ExploreFragment) target;
                if (!exploreFragment.getViewModel().session.loginStatus.isLoggedIn()) {
                    BaseBindingFragment.promptLogin(exploreFragment, true, 2);
                    return;
                }
                NavigationKt.navigateTo(FragmentKt.findNavController(exploreFragment), new ExploreNavDirections(0));
                return;
            default:
                NavigationKt.navigateTo(FragmentKt.findNavController((ListProductStep1Fragment) target), new ListProductStep1NavDirections(true));
                return;
        }
    }
}
