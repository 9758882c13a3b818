package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;

/**
 * Compose content for a loading placeholder item. Inside a 120-wide column it emits a placeholder
 * with a 120 size spec, 120 and 6 rounded corners, then an 8-high spacer, then a placeholder with
 * an 80 size spec and 14. The item value is only null-checked, and the Integer argument is not
 * used.
 */
public final class LoadingIndicatorContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Integer) obj2).intValue();
        BadgeBinding bottomBarComponent = (BadgeBinding) obj;
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        bottomBarComponent.getClass();
        // The mask 0x81 keeps bits 0 and 7, so flags 128 pass false and flags 0 or 129 pass true.
        if (composer.shouldRender(intValue2 & 1, (intValue2 & 0x81) != 128)) {
            Modifier2.ModifierCompanion defaultItem = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 widthModifier = SizeModifiers.width(defaultItem, (float) 120);
            RowPairs measurePolicy = ColumnPolicies.measurePolicy(Arrangement.top, IntOffsetAlignment.Companion.top, composer, 0);
            int hashCode = Long.hashCode(composer.currentKeyHash());
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier2 materialized = ComposedModifier.materialize(composer, widthModifier);
            AbstractComposeView.setters.getClass();
            LayoutNode$a constructor = AbstractComposeView.Companion.layoutNodeFactory;
            // The column's layout node is opened here. It is created when the composer is
            // inserting and reused otherwise. Measure policy, locals, key hash and modifier are
            // then applied before the children.
            if (composer.getApplier() != null) {
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                SnapshotStateHelper.keyedEffect(composer, measurePolicy, AbstractComposeView.Companion.setMeasurePolicyLambda);
                SnapshotStateHelper.keyedEffect(composer, localMap, AbstractComposeView.Companion.setDensityLambda);
                // The key hash from above is passed to ifDirty with a no-op setter.
                SnapshotStateHelper.ifDirty(composer, hashCode, AbstractComposeView.Companion.noopLambda);
                SnapshotStateHelper.sideEffect(composer, AbstractComposeView.Companion.applyCheckLambda);
                SnapshotStateHelper.keyedEffect(composer, materialized, AbstractComposeView.Companion.setModifierLambda);
                SizeFlexSpec sizeSpec = new SizeFlexSpec(((float) 120));
                Dp2 cornerSpec = DpFactory.roundedCorner(((float) 6));
                // The first placeholder takes the 6-unit rounded-corner shape; the second gets
                // null for the shape.
                ImageComposables.placeholder(null, sizeSpec, (float) 120, cornerSpec, composer, 432, 1);
                SpacerComposable.spacer(composer, SizeModifiers.height(defaultItem, (float) 8));
                ImageComposables.placeholder(null, new SizeFlexSpec(((float) 80)), (float) 14, null, composer, 432, 9);
                // The node must be closed after all three children so that they stay inside the
                // column.
                composer.endNode();
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
