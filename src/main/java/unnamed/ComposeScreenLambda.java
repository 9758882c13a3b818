/*
 * A two-argument function that switches on classId: 0 draws a fixed icon inside a composition, 1
 * returns a new ToolbarItemState, and any other value builds a SellerRatingViewModel around an
 * AccountRepository2 looked up from the dependency scope. The arguments must have the types the
 * chosen case casts them to, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int classId;

    public ComposeScreenLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        if (i != 0) {
            if (i == 1) {
                DependencyScope dependencyScope = (DependencyScope) obj;
                ParameterHolder parameterHolder = (ParameterHolder) obj2;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ToolbarItemState();
            }
            DependencyScope dependencyScope2 = (DependencyScope) obj;
            ParameterHolder parameterHolder2 = (ParameterHolder) obj2;
            dependencyScope2.getClass();
            parameterHolder2.getClass();
            return new SellerRatingViewModel((AccountRepository2) dependencyScope2.get(ClassDescriptors.provider.describe(AccountRepository2.class), null));
        }
        UiComposer composer = (UiComposer) obj;
        int changedFlags = (Integer) obj2;
        // Flags 2 give (0, false) and flags 3 give (1, true); when shouldExecute refuses, the
        // group is skipped rather than redrawn.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            IconComposables.Icon(PainterResources.painterResource(2131231221, 0, composer), null, null, Color2.DEFAULT, composer, 3128, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
