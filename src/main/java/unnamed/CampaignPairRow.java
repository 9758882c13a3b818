/*
 * Composes one pager page that shows two campaign slots side by side. The pager calls invoke with
 * its scope, the page index, the composer and change flags, and the index picks one inner list
 * from campaigns. The row node is created or reused and given its measure policy, locals and
 * modifier. Each slot then gets a card or a spacer before the node is closed, and every card takes
 * the current value of onClick as its click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.app.Campaign;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CampaignPairRow implements Function4 {
    /**
     * Each element is a List for one page. invoke casts it, so an element of another type throws
     * ClassCastException.
     */
    public final ArrayList campaigns;
    public final float itemWidth;
    public final float cardHeight;
    public final MutableState3 onClick;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        BadgeBinding pagerScope = (BadgeBinding) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        pagerScope.getClass();
        int dirty = changed;
        // The row compares the index itself only when the caller left the index bits (0x30) empty.
        // It adds 32 if the index changed and 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed 0 with the same index gives dirty 16, and 16 & 0x91 is 16, not 144, so
        // the second argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            Campaign left = (Campaign) CollectionsKt.S(0, (List) this.campaigns.get(index));
            Campaign right = (Campaign) CollectionsKt.S(1, (List) this.campaigns.get(index));
            Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.instance;
            Modifier2 pagerItemModifier = SizeModifiers.width(companion, this.itemWidth);
            ArrangementSpacing spacing = new ArrangementSpacing(0);
            ColumnMeasurePolicy campaignPairRow = RowPairs.rememberPair(new Arrangement.ArrangementSpacedBy(this.cardHeight, true, spacing), Alignments.Defaults.top, composer, 0);
            int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialized = ComposedModifier.materialize(composer, pagerItemModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // built without an applier.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node from the factory; later ones reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // These updates sit between node start and endNode so that they apply to this row's
            // node.
            SnapshotStateHelper.keyedEffect(composer, campaignPairRow, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, hashCode, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, modifierMaterialized, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            // Each branch has its own group key, so switching a slot between card and spacer
            // replaces that group instead of reusing mismatched slots.
            if (left != null) {
                composer.startReplaceableGroup(42468885);
                CampaignCardKt.CampaignCard(left, this.cardHeight, (Function1) this.onClick.getValue(), null, composer, 48);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(42757278);
                SpacerComposable.Spacer(composer, SizeModifiers.size(companion, 128.0f));
                composer.endReplaceableGroup();
            }
            if (right != null) {
                composer.startReplaceableGroup(42894546);
                CampaignCardKt.CampaignCard(right, this.cardHeight, (Function1) this.onClick.getValue(), null, composer, 48);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(43185822);
                SpacerComposable.Spacer(composer, SizeModifiers.size(companion, 128.0f));
                composer.endReplaceableGroup();
            }
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CampaignPairRow(ArrayList campaigns, float itemWidth, float cardHeight, MutableState3 onClick) {
        this.campaigns = campaigns;
        this.itemWidth = itemWidth;
        this.cardHeight = cardHeight;
        this.onClick = onClick;
    }
}
