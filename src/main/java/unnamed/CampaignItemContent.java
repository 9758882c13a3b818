/*
 * Renders the campaign at a given list index as a clickable layout node 88 wide that holds the
 * campaign image, a spacer and a caption. invoke reads the index and the change flags and chooses
 * between emitting the content and calling composer2.D. It then builds or reuses the click action
 * and sets the node's measure policy, local map, key hash and modifier before drawing the
 * children.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.app.Campaign;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CampaignItemContent implements Function4 {
    public final List campaigns;
    public final float itemSpacing;
    /**
     * Passed to each CampaignOrCacheAction together with the campaign that was tapped.
     */
    public final MutableState3 onCampaignClick;

    public CampaignItemContent(float f, MutableState3 campaignLazyListState, List campaignsList) {
        this.campaigns = campaignsList;
        this.itemSpacing = f;
        this.onCampaignClick = campaignLazyListState;
    }

    @Override
    public final Object invoke(Object header, Object arg1, Object composer, Object changed) {
        int flags;
        Campaign campaign;
        rx3 composer2 = (rx3) composer;
        int changedValue = ((Integer) changed).intValue();
        ((BadgeBinding) header).getClass();
        int index = ((Integer) arg1).intValue();
        // When bits 4 and 5 of the incoming flags are both clear, the index's status comes from
        // composer2.d: 32 if it returns true, else 16, merged with the incoming bits.
        if ((changedValue & 48) == 0) {
            flags = (composer2.d(index) ? 32 : 16) | changedValue;
        } else {
            flags = changedValue;
        }
        // The second argument is false only when flags masked with 145 equal exactly 144, that is,
        // bit 0 is clear and bits 4 and 7 are set.
        if (composer2.o(flags & 1, (flags & 145) != 144)) {
            Campaign campaign2 = (Campaign) this.campaigns.get(index);
            boc.a modifierCompanion = boc.a.a;
            boc paddedModifier = MessageUtilsKt.paddingSymmetricOpt(SizeModifiers.width(modifierCompanion, 88.0f), this.itemSpacing, 0.0f, 2);
            MutableState3 campaignLazyListState = this.onCampaignClick;
            boolean invalid = composer2.J(campaignLazyListState) | composer2.y(campaign2);
            Object onClick = composer2.w();
            // The action is rebuilt only when the state or the campaign reports a change, or when
            // the stored value is the rx3.a.a marker; otherwise the stored action is reused.
            if (invalid || onClick == rx3.a.a) {
                campaign = campaign2;
                onClick = new CampaignOrCacheAction(0, campaign2, campaignLazyListState);
                composer2.p(onClick);
            } else {
                campaign = campaign2;
            }
            boc clickableModifier = bz3.d(15, paddedModifier, (Function0) onClick, false);
            me1.a verticalAlignment = qd.a.n;
            RowInstance rowInstanceRememberPair = RowPairs.rememberPair(y50.c, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.k());
            adf localMap = composer2.m();
            boc composedModifier = qx3.c(composer2, clickableModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNode$a = LayoutNodeApplier.Companion.layoutNodeFactory;
            // With no composer2.j value, DescriptorUtils.invalidApplier is called and the method
            // then throws.
            if (composer2.j() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer2.A();
            // composer2.f chooses between creating the node from the layout node factory and
            // calling composer2.n.
            if (composer2.f()) {
                composer2.C(layoutNode$a);
            } else {
                composer2.n();
            }
            SnapshotStateHelper.set(composer2, rowInstanceRememberPair, LayoutNodeApplier.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.set(composer2, localMap, LayoutNodeApplier.Companion.setDensityLambda);
            SnapshotStateHelper.setKeyHash(composer2, hashCode, LayoutNodeApplier.Companion.noopLambda);
            SnapshotStateHelper.applyBlock(composer2, LayoutNodeApplier.Companion.applyCheckLambda);
            SnapshotStateHelper.set(composer2, composedModifier, LayoutNodeApplier.Companion.setModifierLambda);
            String imageUrl = campaign.getImageUrl();
            Campaign campaign3 = campaign;
            String text = campaign3.getText();
            // The image is 88 square, padded by 0.5 and shaped by qt3.a with corners of radius 6,
            // and it has a 1-wide border in a resolved color; its text argument may be null here.
            eij.a(imageUrl, text, BorderUtilsKt.border(1.0f, ColorResources.resolve(2131099675, composer2), qt3.a(MessageUtilsKt.padding(SizeModifiers.size(modifierCompanion, 88.0f), 0.5f), DpFactory.roundedCorner(6.0f)), DpFactory.roundedCorner(6.0f)), ComposableSingletons8.lambda3, ComposableSingletons8.lambda4, null, oa4.a.a, composer2, 1597440, 48, 128936);
            SpacerComposable.draw(composer2, SizeModifiers.height(modifierCompanion, this.itemSpacing));
            String text2 = campaign3.getText();
            // A campaign with null text gets an empty caption.
            if (text2 == null) {
                text2 = "";
            }
            TextComposable.draw(text2, SizeModifiers.width(modifierCompanion, 88.0f), ColorResources.resolve(2131100441, composer2), 0L, null, 0L, new TextAlignmentCenter(3), 0L, 2, false, 1, 0, TypographyStyles.bodyMedium, composer2, 48, 1575984, 54776);
            composer2.q();
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
