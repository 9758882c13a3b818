/*
 * No-argument callback whose mode chooses what to do with target. Mode 0 sends Dismissed to a
 * one-argument callback. Mode 1 returns what CoroutineContexts.job gives for a scope owner's
 * coroutine context. Any other mode navigates up from a MyQuickSaleFragment.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.user.views.MyQuickSaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Class: SwitchedFunction0 | Interfaces: Function0
public final class SwitchedFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchedFunction0(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        Object object = this.target;
        // target must be the type its mode casts to; a mismatch throws ClassCastException.
        switch (n) {
            case 0: {
                ((Function1)object).invoke(ActionEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Only this mode returns something other than Unit.
                return CoroutineContexts.job(((CoroutineScopeOwner)object).getCoroutineContext());
            }
            default: {
                FragmentKt.findNavController((MyQuickSaleFragment)object).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
