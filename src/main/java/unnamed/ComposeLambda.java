/*
 * Composable body whose work depends on variant. Variant 0 treats content as a lambda and calls it
 * inside DefaultContentScope. Any other variant treats content as a TiersUiState and renders
 * TiersRoute with it. Both paths ask the composer whether to run, using bit 0 of the flags and
 * whether bits 0–1 differ from 2, and call skipToGroupEnd otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int variant;
    public final ComposableContent content;

    public ComposeLambda(ComposableContent content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                ComposableContentLambda lambda = (ComposableContentLambda) this.content;
                ComposerScope composer = (ComposerScope) o;
                int intValue = (Integer) o1;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The inner lambda always receives 6 as its changed flags; the incoming
                    // intValue is not passed on.
                    Integer changedFlags = 6;
                    lambda.invoke(DefaultContentScope.INSTANCE, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TiersUiState state = (TiersUiState) this.content;
                ComposerScope composer = (ComposerScope) o;
                int intValue = (Integer) o1;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TiersRoute.render(state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
