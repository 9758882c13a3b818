/*
 * Composable lambda that emits a column node holding a section header, a divider, a tab row and a
 * closing divider. The header gets a title built from fullLayout and navigation content from the
 * callbacks, while the tab row takes its selected index and tabs from the chunk listener and its
 * page content from the sections list and the coroutine context owner. The node follows the layout
 * node sequence: start it, create or reuse it, push its properties, then end it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSectionContent2 implements Function2 {
    public final boolean $fullLayout;
    public final ChunkListener $model;
    public final CoroutineContextOwner $onSeeAllClick;
    public final List $sections;
    public final OrderTabsNavigationCallbacks $title;

    /**
     * Fields follow constructor parameters, not their names: $title holds the navigation callbacks
     * and $onSeeAllClick the coroutine context owner.
     */
    public ProductSectionContent2(DefaultChunkListener chunkListener, boolean z, OrderTabsNavigationCallbacks orderTabsNavigationCallbacks, List list, CoroutineContextOwner coroutineContextOwner) {
        this.$model = chunkListener;
        this.$fullLayout = z;
        this.$title = orderTabsNavigationCallbacks;
        this.$sections = list;
        this.$onSeeAllClick = coroutineContextOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final boolean z = this.$fullLayout;
        final OrderTabsNavigationCallbacks orderTabsNavigationCallbacks = this.$title;
        final List list = this.$sections;
        final CoroutineContextOwner coroutineContextOwner = this.$onSeeAllClick;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips to the group end when composer.o returns false, leaving the last emitted column
        // untouched.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            // Top arrangement with top alignment gives a column that stacks its children from the
            // top.
            ColumnMeasurePolicy rememberPair = RowPairs.rememberPair(Arrangement.Top, IntOffsetAlignment.alignments.top, composer, 0);
            int m = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier companion = Modifier.companion.defaultModifier;
            Modifier materialize = ComposedModifier.materialize(composer, companion);
            LayoutNode$a layoutNode$a = LayoutNodeApplier.layoutNodeSetters.layoutNodeFactory;
            // A node is emitted only when an applier is present; with none, control never reaches
            // startNode.
            if (composer.getApplier() == null) {
                tw3.e();
                throw null;
            }
            composer.startNode();
            // A new layout node is created while inserting, as in first composition; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(layoutNode$a);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash, init hook and modifier are pushed
            // here, between startNode and endNode, so they apply to this node.
            Updater.set(composer, rememberPair, LayoutNodeApplier.layoutNodeSetters.setMeasurePolicyLambda);
            Updater.set(composer, currentCompositionLocalMap, LayoutNodeApplier.layoutNodeSetters.setDensityLambda);
            Updater.setCompositeKeyHash(composer, m, LayoutNodeApplier.layoutNodeSetters.noopLambda);
            Updater.init(composer, LayoutNodeApplier.layoutNodeSetters.initLambda);
            Updater.set(composer, materialize, LayoutNodeApplier.layoutNodeSetters.setModifierLambda);
            Modifier4.ButtonComposable(ComposableLambdaFactory.composableLambda(-406718482, new SectionTitleContent(z), composer), null, ComposableLambdaFactory.composableLambda(1680857456, new NavigationContent(orderTabsNavigationCallbacks, 1), composer), null, 0.0f, null, ColorSchemeCache.surfaceColors(ColorResources.colorResource(2131100646, composer), composer), composer, 390, 186);
            ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
            final ChunkListener chunkListener2 = this.$model;
            // Tabs and page content both use chunkListener2, keeping the selected page index and
            // the shown content tied to the same listener.
            SearchBarKt.TabRow(chunkListener2.getCurrentPage(), null, ColorResources.colorResource(2131100646, composer), ColorResources.colorResource(2131100540, composer), 0.0f, ComposableLambdaFactory.composableLambda(286963881, new ProductListItemContent(chunkListener2), composer), TabRowDefaults.indicator, ComposableLambdaFactory.composableLambda(1942842025, new SectionItemsContent(list, chunkListener2, coroutineContextOwner), composer), composer, 14376960, 2);
            ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
            // Closes the node opened by startNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
