/*
 * Click callback for a home block that logs the click with the block name and position, then
 * navigates to the destination that ProductModelFactory builds for that block name.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.home.NewHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClosetPromoteAction implements Function2 {
    public final NewHomeFragment fragment;

    public ClosetPromoteAction(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String blockName = (String) o;
        Integer position = (Integer) o1;
        blockName.getClass();
        Analytics analytics = Analytics.INSTANCE;
        // String.valueOf turns a null position into the text "null" rather than throwing.
        String positionText = String.valueOf(position);
        analytics.getClass();
        Analytics.INSTANCE.logHomeBlocksClick("closet-promote", positionText, blockName, "0", "");
        NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(this.fragment), ProductModelFactory.create(0, 4093, blockName));
        return Unit.INSTANCE;
    }
}
