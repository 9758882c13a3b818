/*
 * Click listener that, on every click, navigates the fragment's navigation controller to one fixed
 * destination id through FragmentNavigator.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.ralverex.popchillapp.ui.feeds.MainTab2Fragment;

public final class MainTabClickListener implements View.OnClickListener
{
    public final MainTab2Fragment $fragment;
    
    public MainTabClickListener(final MainTab2Fragment $fragment) {
        this.$fragment = $fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        FragmentNavigator.navigate(2131362023, FragmentKt.findNavController(this.$fragment));
    }
}
