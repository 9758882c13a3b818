/*
 * Composable content that emits one layout node and places an indicator inside it. The node fills
 * the full width at height 500 and uses a top-start box measure policy. When the composer reports
 * that the body can be skipped, it jumps to the group end. Otherwise it starts a node, creates or
 * reuses it, and writes the measure policy, locals, key hash and modifier into it before the
 * indicator is emitted.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;

public final class CardContentLambda implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope2 composerScope2 = (ComposerScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composerScope2.getClass();
        // The second argument is false only when bits 0 and 4 of the flags read exactly 16. For
        // example, intValue 16 gives false, while 17 or 0 gives true.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 selected = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier2.Companion.INSTANCE, 1.0f), 500.0f);
            IntrinsicMeasurePolicy3 measurePolicy = BoxKt2.getMeasurePolicy(Alignment2.Companion.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentLocals();
            Modifier2 modifier = ComposedModifier.materialize(composer, selected);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a nodeFactory = LayoutNodeApplier.NodeSetters.layoutNodeFactory;
            // A missing applier is fatal and is caught before any node is started, so no group is
            // left open.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused, and the updates below apply to whichever node is current.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater5.update(composer, measurePolicy, LayoutNodeApplier.NodeSetters.setMeasurePolicyLambda);
            Updater5.update(composer, localMap, LayoutNodeApplier.NodeSetters.setDensityLambda);
            Updater5.updateKeyHash(composer, keyHash, LayoutNodeApplier.NodeSetters.setKeyHashLambda);
            Updater5.init(composer, LayoutNodeApplier.NodeSetters.attachLambda);
            Updater5.update(composer, modifier, LayoutNodeApplier.NodeSetters.setModifierLambda);
            IndicatorComposables.indicator(null, 2131100646, null, composer, 0, 5);
            // This closes the node opened by startNode. The indicator emitted above becomes its
            // child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
