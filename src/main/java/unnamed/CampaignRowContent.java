/*
 * Renders one page of a campaign pager as a row of up to two campaign cards. The page index picks
 * an inner list from $campaigns, and its first two entries each become a CampaignItem. A null
 * entry becomes a fixed-height Spacer instead, so every page keeps two cells. The click callback
 * is read from observable state on each composition, so the cards get the current callback.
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

public final class CampaignRowContent implements Function4 {
    /**
     * Holds one inner list per page, indexed by the page argument; an index beyond its size throws
     * from ArrayList.get.
     */
    public final ArrayList $campaigns;
    /**
     * Used both as each card's width and as the gap between the two cards.
     */
    public final float $itemWidth;
    public final MutableState3 $onCampaignClick;

    public CampaignRowContent(ArrayList arrayList, float itemWidth, MutableState3 onCampaignClick) {
        this.$campaigns = arrayList;
        this.$itemWidth = itemWidth;
        this.$onCampaignClick = onCampaignClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        BadgeBinding iconBinding = (BadgeBinding) o;
        int page = (Integer) o1;
        Composer composer = (Composer) o2;
        int changedFlags = (Integer) o3;
        // Bits 4–5 describe the page argument: 32 when it changed, 16 when not. They are computed
        // only if the caller left them unknown.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(page) ? 32 : 16;
        }
        // Example: incoming 128 with an unchanged page becomes 144, and 144 & 0x91 = 144, so false
        // is passed and the composer may skip the row.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
            ArrayList campaigns = this.$campaigns;
            Campaign campaign = (Campaign) CollectionsKt.S(0, (List) campaigns.get(page));
            Campaign campaign2 = (Campaign) CollectionsKt.S(1, (List) campaigns.get(page));
            ArrangementSpacing arrangementSpacing = new ArrangementSpacing(0);
            float f11 = this.$itemWidth;
            MeasureScopes rowMeasurePolicy = RowPairs.measurePolicy(new Arrangement.SpacedBy(f11, true, arrangementSpacing), Alignment.Companion.top, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier materialize = ComposedModifier.materialize(composer, companion);
            LayoutNode$a constructor = LayoutNodeApplier.Companion.constructor;
            if (composer.getApplier() == null) {
                Composablex.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, LayoutNodeApplier.Companion.setMeasurePolicy);
            Updater.set(composer, currentCompositionLocalMap, LayoutNodeApplier.Companion.setResolvedCompositionLocals);
            Updater.updateKeyHash(composer, currentCompositeKeyHash, LayoutNodeApplier.Companion.setCompositeKeyHash);
            Updater.initialize(composer, LayoutNodeApplier.Companion.initNode);
            Updater.set(composer, materialize, LayoutNodeApplier.Companion.setModifier);
            ObservableState onCampaignClick = this.$onCampaignClick;
            if (campaign != null) {
                composer.startReplaceGroup(-1505669825);
                CampaignItemView.CampaignItem(campaign, f11, 0.0F, (Function1) onCampaignClick.getValue(), null, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1505382734);
                // Placeholder height is 70 + width + 16; with a width of 150 that is 236.
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 70.0F + f11 + 16.0F));
                composer.endReplaceGroup();
            }
            // The second slot is checked on its own, so either cell can be a card or a spacer
            // regardless of the other.
            if (campaign2 != null) {
                composer.startReplaceGroup(-1505226308);
                CampaignItemView.CampaignItem(campaign2, f11, 0.0F, (Function1) onCampaignClick.getValue(), null, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1504936334);
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 70.0F + f11 + 16.0F));
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
