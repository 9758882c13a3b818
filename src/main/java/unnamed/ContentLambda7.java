/*
 * Composable content that emits a column holding a bar with a divider below it. The header
 * function feeds the bar's first content slot. The body and footer functions feed its second slot.
 * Each slot goes through a composable lambda remembered under a fixed key, and the bar is colored
 * with a surface scheme built from the background color.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each of the three functions is passed unchanged into the remembered content lambdas.
 */
public final class ContentLambda7 implements Function2 {
    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;

    public ContentLambda7(Function0 header, Function0 body, Function0 footer) {
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        int changed = (Integer) flags;
        // The second argument is false only when the flags masked by 3 equal 2. For example, flags
        // of 2 skip the body, and flags of 0 or 1 run it.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Column layout node holding the bar and the divider.
            ColumnMeasurePolicy measurePolicy = RowPairs.rememberPair(Arrangement.top,
                    IntOffsetAlignment.Companion.top, $composer, 0);
            // This key hash, the composition locals and the plain modifier are pushed into the
            // node by the setter calls below.
            int keyHash = Long.hashCode($composer.getCompositeKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.materialize($composer, Modifier2.Companion.INSTANCE);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a factory = LayoutNodeApplier.Companion.layoutNodeFactory;
            if ($composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            // The first composition creates the node from the factory, and later passes reuse it.
            // The endNode after the divider closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.keyedEffect($composer, measurePolicy, LayoutNodeApplier.Companion.setMeasurePolicyLambda);
            ComposeSetters.keyedEffect($composer, localMap, LayoutNodeApplier.Companion.setDensityLambda);
            ComposeSetters.ifDirty($composer, keyHash, LayoutNodeApplier.Companion.noopLambda);
            ComposeSetters.sideEffect($composer, LayoutNodeApplier.Companion.applyCheckLambda);
            ComposeSetters.keyedEffect($composer, modifier, LayoutNodeApplier.Companion.setModifierLambda);
            // The fixed keys tie each remembered lambda to its slot across recompositions.
            ComposableLambda content = ComposableLambdas.remember(981862339, new HeaderContent(this.header), $composer);
            ComposableLambda contentWrapper = ComposableLambdas.remember(-1928466964,
                    new BodyFooterContent(this.body, this.footer), $composer);
            ButtonComposable2.bar(null,
                    content,
                    contentWrapper,
                    0.0F, null,
                    ColorSchemeCache.surfaceColorsWithDefault(Color2.background, 0L, $composer, 30), $composer,
                    3462);
            // The divider is emitted after the bar inside the same column, so it appears under the
            // bar.
            ThemedDividerKt.ThemedDivider(0, 0L, $composer, 0, 3);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
