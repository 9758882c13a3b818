/*
 * Compose content lambda that, when the composer decides the group must run, emits one column
 * layout node (top arrangement, start alignment) and fills it with a ButtonComposable2 call, which
 * gets header and body composable lambdas, and with a ComposeFloatRenderer call. Otherwise it
 * skips the group. The two captured constructor arguments are wrapped into composable lambdas
 * again on every invocation.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBodyLambda implements Function2 {
    public final MultiActionRunnable headerContent;
    public final ClickActionHandler bodyContent;

    public ComposeBodyLambda(MultiActionRunnable headerContent, ClickActionHandler bodyContent) {
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;

        // Bit 0 of flags, and whether the low two bits differ from exactly 2, are handed to
        // shouldExecute; a false result skips the whole group in the else branch.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColumnMeasurePolicy measurePolicy = RowPairs.columnMeasurePolicy(Arrangement.top, IntOffsetAlignment.Companion.start, composer, 0);
            // The long compound key hash is narrowed to an int with Long.hashCode before it is
            // stored on the node below.
            int compositeKeyHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ComposedModifier.materialize(composer, Modifier2.Companion.INSTANCE);

            LayoutNode$a factory = LayoutNodeApplier.Companion.layoutNodeFactory;

            // Emitting a node needs an applier; without one, invalidApplier is called and the
            // method throws before any node is started.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // Opens the node group: while inserting, a new node is created from the factory,
            // otherwise the existing node is reused; endNode below must close this group.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Writes the measure policy, composition locals, key hash and modifier into the
            // current node through the LayoutNodeApplier.Companion updater lambdas; runUpdate
            // takes no value.
            SnapshotStateHelper.setValue(composer, measurePolicy, LayoutNodeApplier.Companion.setDensityLambda);
            SnapshotStateHelper.setValue(composer, compositionLocalMap, LayoutNodeApplier.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.setIntValue(composer, compositeKeyHashCode, LayoutNodeApplier.Companion.noopLambda);
            SnapshotStateHelper.runUpdate(composer, LayoutNodeApplier.Companion.applyCheckLambda);
            SnapshotStateHelper.setValue(composer, materializedModifier, LayoutNodeApplier.Companion.setModifierLambda);

            // The integer arguments are the group keys the composer uses for these two composable
            // lambdas.
            ComposableLambda headerLambda = ComposableLambdaFactory.composableLambda(1049547064, new ComposeContentLambda(this.headerContent, 1), composer);
            ComposableLambda bodyLambda = ComposableLambdaFactory.composableLambda(-1080005663, new ListContent(this.bodyContent), composer);
            ColorPalette colors = ColorSchemeCache.create(ColorResources.colorResource(2131100646, composer), composer);

            ButtonComposable2.show(ComposableLambdas3.defaultContent, null, headerLambda, bodyLambda, 0.0F, null, colors, composer, 3462, 178);
            ComposeFloatRenderer.render(0.0F, 0, 7, 0L, composer, null);

            // Closes the node group opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
