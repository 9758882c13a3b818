/*
 * Composable content for a sales-progress screen. It emits a padded, backgrounded column whose
 * measure policy, locals, key hash and modifier are set on a reusable layout node. Inside the
 * column it always draws the month selector, then exactly one of four states chosen from
 * `uiState`: a centred spinner, an error section with retry, an empty state, or a lazy list built
 * from the state. The column node is closed only after the chosen branch.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MonthListContent implements TriFunction {
    public final SalesProgressUiState uiState;
    public final Function1 onMonthSelected;
    public final Function0 onRetry;
    public final BackfillHelper backfillHelper;

    public MonthListContent(SalesProgressUiState salesProgressUiState, Function1 function1, Function0 function0, BackfillHelper backfillHelper) {
        this.uiState = salesProgressUiState;
        this.onMonthSelected = function1;
        this.onRetry = function0;
        this.backfillHelper = backfillHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds floatBounds = (FloatBounds) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        floatBounds.getClass();
        // When the caller gave no change info for `floatBounds` (bits 1-2 clear), it is computed
        // here: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(floatBounds) ? 4 : 2;
        }
        // The mask 19 includes the bounds bits, so a changed padding forces execution even if the
        // caller allowed skipping.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            Modifier2 m = Background.background(MessageUtilsKt.padding(fillMaxSize, floatBounds), ColorResources.colorResource(2131100646, composer), RectangleShapeHolder.shape);
            ColumnLayoutPolicy columnPolicy = RowPairs.rememberPair(Arrangements.center, IntOffsetAlignment.alignments.top, composer, 0);
            int i3 = Long.hashCode(composer.currentCompositeKey());
            LocalValueMap l = composer.currentLocalMap();
            Modifier2 d = ModifierMaterializer.materialize(composer, m);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a nodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // Creating a layout node needs a real applier; without one, the helper reports the
            // problem and the `throw` ends the call.
            if (composer.getApplier() == null) {
                ClassRegistry.reportInvalidApplier();
                throw null;
            }
            // On first composition a new node is created; on recomposition the existing node is
            // reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeApplier.LayoutNodeSetters.SetMeasurePolicyFunction setMeasurePolicyFunction = LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda;
            // These setters push the measure policy, local map, key hash and modifier onto the
            // current node, and the check step runs before the modifier is set.
            SnapshotStateHelper.setProperty(composer, columnPolicy, setMeasurePolicyFunction);
            LayoutNodeApplier.LayoutNodeSetters.SetDensityFunction setDensityFunction = LayoutNodeApplier.LayoutNodeSetters.setDensityLambda;
            SnapshotStateHelper.setProperty(composer, l, setDensityFunction);
            LayoutNodeApplier.LayoutNodeSetters.NoopFunction noopFunction = LayoutNodeApplier.LayoutNodeSetters.noopLambda;
            SnapshotStateHelper.setKeyHash(composer, Integer.valueOf(i3), noopFunction);
            LayoutNodeApplier.LayoutNodeSetters.ApplyCheckFunction applyCheckFunction = LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda;
            SnapshotStateHelper.runCheck(composer, applyCheckFunction);
            LayoutNodeApplier.LayoutNodeSetters.SetModifierFunction setModifierFunction = LayoutNodeApplier.LayoutNodeSetters.setModifierLambda;
            SnapshotStateHelper.setProperty(composer, d, setModifierFunction);
            SalesProgressUiState salesProgressUiState = this.uiState;
            // The month selector is emitted on every pass, before and independent of the state
            // branch below.
            PerformanceProgressKt.monthList(salesProgressUiState.months, this.onMonthSelected, composer, 0);
            // Branch precedence is loading, then error, then empty items, then the list. For
            // example, loading with an error message set still shows only the spinner.
            if (salesProgressUiState.isLoading) {
                // Each branch has its own replace-group key, so moving between states swaps
                // content instead of reusing mismatched slots.
                composer.startReplaceGroup(-1873760653);
                // The spinner is wrapped in its own full-size box node, which is built with the
                // same node-creation steps as the column.
                LayoutPolicy boxPolicy = BoxKt2.createMeasurePolicies(IntOffsetAlignment.alignments.contentAlignment, false);
                int i4 = Long.hashCode(composer.currentCompositeKey());
                LocalValueMap l3 = composer.currentLocalMap();
                Modifier2 d2 = ModifierMaterializer.materialize(composer, fillMaxSize);
                if (composer.getApplier() == null) {
                    ClassRegistry.reportInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                SnapshotStateHelper.setProperty(composer, boxPolicy, setMeasurePolicyFunction);
                SnapshotStateHelper.setProperty(composer, l3, setDensityFunction);
                StateHelper.applyKeyHash(i4, composer, noopFunction, composer, applyCheckFunction);
                SnapshotStateHelper.setProperty(composer, d2, setModifierFunction);
                CircularLoaderComponents.CircularProgress(null, ColorResources.colorResource(2131100540, composer), 0.0f, 0L, 0, composer, 0, 29);
                // Closes the spinner box; the outer `endNode` below closes the column.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (salesProgressUiState.errorMessage != null) {
                composer.startReplaceGroup(-1873401673);
                PerformanceProgressKt.titledSection(384, composer, fillMaxSize, salesProgressUiState.errorMessage, this.onRetry);
                composer.endReplaceGroup();
            } else if (salesProgressUiState.items.isEmpty()) {
                composer.startReplaceGroup(-1873117589);
                PerformanceProgressKt.emptyPerformanceState(fillMaxSize, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1872972292);
                FloatBoundsImpl contentPadding = MessageUtilsKt.paddingValues(0.0f, 0.0f, 0.0f, 16.0f, 7);
                BackfillHelper helper = this.backfillHelper;
                // Both checks use `|`, so both run and are recorded even when the first one
                // already reports a change.
                boolean y = composer.changedInstance(salesProgressUiState) | composer.changed(helper);
                Object remembered = composer.rememberedValue();
                // The list builder is recreated only when the state instance or helper changes, or
                // when nothing has been remembered yet; otherwise the cached builder is reused.
                if (y || remembered == UiComposer.ComposerCompanion.ComposerEmpty) {
                    remembered = new ListContentBuilder(salesProgressUiState, helper);
                    composer.updateRememberedValue(remembered);
                }
                LazyListComposable.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (Function1) remembered, composer, 390, 506);
                composer.endReplaceGroup();
            }
            // Closes the column node started above, after whichever state branch ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
