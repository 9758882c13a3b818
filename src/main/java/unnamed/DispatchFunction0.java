/*
 * Function0 that picks its action by which. 0 runs the stored Function0 if there is one. Any other
 * value navigates to a fixed destination id, using the nav controller found from a stored
 * Tab2Fragment.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    public final int which;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                Function0 function0 = (Function0) this.target;
                // A null target makes case 0 do nothing, and it still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                NavigationHelper.navigate(2131362023, FragmentKt.findNavController((Tab2Fragment) this.target));
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction0(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }
}
