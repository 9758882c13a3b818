/*
 * Composes a full-width box with padding 16 that centers a circular loader with default arguments.
 * It works as a three-argument composable whose first argument must be a non-null BadgeBinding.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class EmptyStateContent implements ComposableFunction3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IntrinsicMeasurePolicy3 measurePolicy;
        LayoutNode.a layoutNodeFactory;
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        Composer2 composer = (Composer2) obj2;
        int i = (Integer) obj3;
        // Throws NullPointerException when the first argument is null; its value is not used
        // otherwise.
        badgeBinding.getClass();
        // Mask 17 keeps bits 0 and 4. With i = 16 the second argument is false and the composer
        // may skip, while i = 0 or 17 forces the body to run.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier2 modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier2.Companion.INSTANCE, 1.0f), 16.0f);
            measurePolicy = BoxKt2.boxMeasurePolicy(AlignmentDefaults.Values.CENTER, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            modifier = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeApplier.setters.getClass();
            layoutNodeFactory = LayoutNodeApplier.Setters.layoutNodeFactory;
            // Without an applier the node cannot be placed. invalidApplier reports this, and throw
            // null throws NullPointerException if it returns.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // While inserting, a new node is created from the factory; on recomposition the
                // existing node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetters.update(composer, measurePolicy, LayoutNodeApplier.Setters.setMeasurePolicyLambda);
                ComposeSetters.update(composer, localMap, LayoutNodeApplier.Setters.setDensityLambda);
                ComposeSetters.updateKeyHash(composer, Integer.valueOf(hashCode), LayoutNodeApplier.Setters.noopLambda);
                ComposeSetters.applyInit(composer, LayoutNodeApplier.Setters.applyCheckLambda);
                ComposeSetters.update(composer, modifier, LayoutNodeApplier.Setters.setModifierLambda);
                // The loader is emitted before endNode closes the node, so it becomes the box's
                // only child.
                CircularLoaderComponents.loader(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.endNode();
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
