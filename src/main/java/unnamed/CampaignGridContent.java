/*
 * Draws a titled grid of campaign cards as a composable body. It shows a section title, then a
 * full-width column whose rows each hold up to four equally weighted cards, with empty spacers
 * filling any unused cells. The column and every row are emitted as layout nodes by hand through
 * the composer, and they share one node factory and one set of setter functions. Every card gets
 * the click handler currently held in onCampaignClick, and the spacing f separates both rows and
 * cells.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.app.Campaign;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CampaignGridContent implements ComposableFunction3 {
    public final String title;
    public final List campaigns;
    public final float padding;
    /**
     * Holds the one-argument click handler; its value is read once for each card while composing.
     */
    public final MutableState3 onCampaignClick;

    public CampaignGridContent(String str, List list, float f, MutableState3 mutableState3) {
        this.title = str;
        this.campaigns = list;
        this.padding = f;
        this.onCampaignClick = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // The body runs only when shouldExecute accepts the changed bits; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            HomeSectionsKt.SectionTitle(this.title, composer, 0);
            // Each element of rows is used below as one row's list of campaigns, and the 4 here
            // matches the fixed cell count used when padding a row.
            Iterable rows = CollectionsKt.B0(this.campaigns, 4, 4);
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.instance;
            Modifier2 fillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f = this.padding;
            Modifier2 paddingModifier = MessageUtilsKt.paddingValuesModifierOpt(fillModifier, 0, 0, 0, f, 7);
            // Rows are stacked with gap f, the same gap used between cards inside a row.
            Arrangement.ArrangementSpacedBy spacedByHolder = new Arrangement.ArrangementSpacedBy(f, true, new ArrangementSpacing(0));
            ColumnMeasurePolicy pair = RowPairs.rememberPair(spacedByHolder, IntOffsetAlignment.Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ComposedModifier.materialize(composer, paddingModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // A layout node can be emitted only when an applier is present; without one,
            // invalidApplier is called and nothing is built.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeApplier.LayoutNodeSetters.SetMeasurePolicyFunction setMeasurePolicyFunction = LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda;
            // Pushes the measure policy, the composition-local map, the compound key hash and the
            // modifier into the node, in that order; each row node below reuses the same setters.
            SnapshotStateHelper.set(composer, pair, setMeasurePolicyFunction);
            LayoutNodeApplier.LayoutNodeSetters.SetDensityFunction setDensityFunction = LayoutNodeApplier.LayoutNodeSetters.setDensityLambda;
            SnapshotStateHelper.set(composer, localMap, setDensityFunction);
            Integer valueOf = Integer.valueOf(hashCode);
            LayoutNodeApplier.LayoutNodeSetters.NoopFunction noopFunction = LayoutNodeApplier.LayoutNodeSetters.noopLambda;
            SnapshotStateHelper.setKeyHash(composer, valueOf, noopFunction);
            LayoutNodeApplier.LayoutNodeSetters.ApplyCheckFunction applyCheckFunction = LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda;
            SnapshotStateHelper.check(composer, applyCheckFunction);
            LayoutNodeApplier.LayoutNodeSetters.SetModifierFunction setModifierFunction = LayoutNodeApplier.LayoutNodeSetters.setModifierLambda;
            SnapshotStateHelper.set(composer, columnModifier, setModifierFunction);
            // Distinct replace-group keys keep the row loop, the card loop and the spacer loop in
            // separate groups, and each start is paired with an endReplaceGroup.
            composer.startReplaceGroup(1592196005);
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                List campaigns = (List) it.next();
                Modifier2 rowFillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                // Each row is a new horizontal node, top-aligned, with the same f gap between its
                // cells.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new Arrangement.ArrangementSpacedBy(f, true, new ArrangementSpacing(0)), IntOffsetAlignment.Alignments.top, composer, 0);
                int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 rowModifier = ComposedModifier.materialize(composer, rowFillModifier);
                LayoutNodeApplier.setters.getClass();
                if (composer.getApplier() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                SnapshotStateHelper.set(composer, rowPolicy, setMeasurePolicyFunction);
                SnapshotStateHelper.set(composer, rowLocalMap, setDensityFunction);
                SnapshotStateHelper.setKeyHash(composer, Integer.valueOf(hashCode2), noopFunction);
                SnapshotStateHelper.check(composer, applyCheckFunction);
                SnapshotStateHelper.set(composer, rowModifier, setModifierFunction);
                composer.startReplaceGroup(-1199895223);
                Iterator it2 = campaigns.iterator();
                while (it2.hasNext()) {
                    // Every card gets weight 1, padding f, and the handler currently held in
                    // onCampaignClick, cast to a one-argument function.
                    CampaignCardKt.CampaignCard((Campaign) it2.next(), f, (Function1) this.onCampaignClick.getValue(), WeightModifiers.weight(1.0f), composer, 48);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1199882752);
                // Pad a short last row with empty weighted cells.
                int missing = 4 - campaigns.size();
                // A row of 3 campaigns gets 1 spacer, so each of its cells still takes a quarter
                // of the width. A full row gets no spacer, and a row longer than 4 makes missing
                // negative, so no spacer is added.
                for (int i = 0; i < missing; i++) {
                    SpacerComposable.spacer(composer, WeightModifiers.weight(1.0f));
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
