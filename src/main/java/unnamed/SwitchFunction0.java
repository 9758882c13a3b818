/*
 * Zero-argument callback serving two actions by kind: 0 pops the back stack of the given search
 * fragment, any other kind runs the target's chat-click handler. Both return Unit, and the target
 * must be the type its kind expects or the cast throws.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.main.my.MyProductsSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentKt.findNavController((MyProductsSearchFragment) obj).popBackStack();
                return Unit.INSTANCE;
            default:
                ((ProductNavigationCallbacks) obj).onHandleChatClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
