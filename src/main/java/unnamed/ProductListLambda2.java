/*
 * Composable lambda that stores a profile draft, a label, a product search view model, update
 * callbacks and a modifier, and hands all of them with the incoming composer to
 * ProductListComposer.compose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListLambda2 implements Function2 {
    public final ProfileDraft config;
    public final String label;
    public final ProductSearchViewModel arguments;
    public final UpdateProfileCallbacks callbacks;
    public final Modifier2 modifier;

    public ProductListLambda2(ProfileDraft updateProfileDraft, String str, ProductSearchViewModel productSearchViewModel, UpdateProfileCallbacks updateProfileCallbacks, Modifier2 modifier2, int i) {
        this.config = updateProfileDraft;
        this.label = str;
        this.arguments = productSearchViewModel;
        this.callbacks = updateProfileCallbacks;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        UiComposer uiComposer = (UiComposer) composer;
        // Change flags come from a fixed constant rather than from the second invoke argument,
        // which is never read.
        int changed = BitFlagsKt.changedFlags(1);
        ProductListComposer.compose(this.config, this.label, this.arguments, this.callbacks, this.modifier, uiComposer, changed);
        return Unit.INSTANCE;
    }
}
