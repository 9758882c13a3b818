/*
 * Composable callback that draws an action button from the text, click handler, flag and change
 * bits captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final String kResumedUser;
    public final Function0 kMutedUser;
    public final boolean kMutedListener;
    public final int KSuspendedUser;

    public ComposeLambdaWrapper2(int i2, String str, Function0 function0, boolean z) {
        this.kResumedUser = str;
        this.kMutedUser = function0;
        this.kMutedListener = z;
        this.KSuspendedUser = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored bits are ORed with 1 before updateChangedFlags, so bit 0 is always set;
        // stored 6 is passed in as 7.
        ActionButtonKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.KSuspendedUser | 1), composer, this.kResumedUser, this.kMutedUser, this.kMutedListener);
        return Unit.INSTANCE;
    }
}
