/*
 * A Function0 whose kind selects one of two actions on target. Kind 0 returns the result of next
 * on a ChunkListener. Any other kind finds the NavController of a MyProductsFragment, passes it
 * and two destination ids to CoroutineLauncher.navigateBetween, and returns Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyProductsAction2 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     */
    public MyProductsAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ((ChunkListener) target).next();
            }
            default: {
                MyProductsFragment fragment = (MyProductsFragment) target;
                CoroutineLauncher.navigateBetween(FragmentKt.findNavController(fragment), 2131363348, 2131363349);
                return Unit.INSTANCE;
            }
        }
    }
}
