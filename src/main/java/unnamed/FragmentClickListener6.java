/*
 * Click listener whose action depends on actionType: 0 navigates up from a
 * SearchProductsResults2Fragment, and any other value asks a VideoTrimmingFragment to show its
 * exit confirmation.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.listing.views.VideoTrimmingFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

public final class FragmentClickListener6 implements View.OnClickListener {
    public final int actionType;
    public final Fragment fragment;

    public FragmentClickListener6(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Fragment fragment = this.fragment;
        // The fragment must be the type matching actionType, or the cast throws
        // ClassCastException; for example, actionType 1 with a search results fragment fails.
        switch (actionType) {
            case 0:
                SearchProductsResults2Fragment fragment1 = (SearchProductsResults2Fragment) fragment;
                NavController navAction = FragmentKt.findNavController(fragment1);
                navAction.navigateUp();
                return;
            default:
                VideoTrimmingFragment videoFragment = (VideoTrimmingFragment) fragment;
                videoFragment.showExitConfirmation();
                return;
        }
    }
}
