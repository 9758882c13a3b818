/*
 * Composable body that, when not skipped, emits one layout node with a centered, top-aligned
 * measure policy and puts a Button and then a themed divider inside it. The button's two slots get
 * the title text and the content function, and its colors come from the
 * ds_colors_background_normal resource. When the composer reports nothing to execute, the whole
 * group is skipped.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda22 implements Function2 {
    public final String title;
    public final Function0 content;

    public ContentLambda22(String str, Function0 function0) {
        this.title = str;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColumnMeasurePolicy columnMeasurePolicy = RowPairs.rememberPair(Arrangement.center, IntOffsetAlignment.Alignments.top, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materializedModifier = ComposedModifier.materialize(composer, Modifier2.ModifierCompanion.INSTANCE);
            LayoutNodeApplier.companion.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // A missing applier is reported and the call ends by throwing, so a node is never
            // started without an applier.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // startReusableNode must come before createNode or useNode, and endNode must close the
            // node after its children. A new node is created only while inserting; otherwise the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition local map, key hash and modifier are written into
            // the node, each through its setter lambda, before any children are emitted.
            SnapshotStateHelper.keyedEffect(composer, columnMeasurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, compositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, hashCode, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materializedModifier, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            ButtonComposable2.Button(ComposableLambdaFactory.composableLambda(395016341, new SwitchableComposable(this.title, 1), composer), null, ComposableLambdaFactory.composableLambda(117445527, new ContentSlot(this.content), composer), null, 0.0f, null, ColorSchemeCache.surfaceColors(Action.colorResource(R.color.ds_colors_background_normal, composer), composer), composer, 390, 186);
            HorizontalDivider.ThemedDivider(0, 0L, composer, 0, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
