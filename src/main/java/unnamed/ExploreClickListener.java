/*
 * On any click, ignoring the view, navigates from the explore screen to its search screen through
 * FragmentNavigator, using the fragment's own NavController and the
 * exploreFragment-to-exploreSearchFragment action.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.ralverex.popchillapp.ui.explore.ExploreFragment;

/**
 * 發現頁點擊處理器
 */
public final class ExploreClickListener implements android.view.View.OnClickListener {
    public final ExploreFragment fragment;

    public ExploreClickListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentNavigator.navigate(R.id.action_exploreFragment_to_exploreSearchFragment, 
                FragmentKt.findNavController(fragment));
    }
}
