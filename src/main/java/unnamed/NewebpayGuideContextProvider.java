/*
 * Supplies a new GuideContextComponent built from the guide fragment's context with the flag true.
 */
package unnamed;

import com.ralverex.popchillapp.ui.recognize.NewebpayGuideFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class NewebpayGuideContextProvider implements Function0<GuideContextComponent> {
    public final NewebpayGuideFragment fragment;

    public NewebpayGuideContextProvider(NewebpayGuideFragment newebpayGuideFragment) {
        this.fragment = newebpayGuideFragment;
    }

    @Override
    public final GuideContextComponent invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while it is.
        return new GuideContextComponent(Objects.requireNonNull(this.fragment.requireContext()), true);
    }
}
