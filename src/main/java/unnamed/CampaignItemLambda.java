/*
 * A composable item lambda that draws the campaign at a given list index as a CampaignCard. It
 * uses the stored width, a modifier built from padding, and the click callback held in onClick. It
 * is invoked once per index by its caller, with the index as the second argument.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignItemLambda implements zz7 {
    public final List campaigns;
    public final float padding;
    public final nvc onClick;
    public final float width;

    public CampaignItemLambda(List list, float f, float f2, nvc onClickState) {
        this.campaigns = list;
        this.width = f;
        this.padding = f2;
        this.onClick = onClickState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        int index = (Integer) o2;
        rx3 composer = (rx3) o3;
        int $changed = (Integer) o4;
        // When neither bit of mask 48 is set in $changed, the result of composer.d(index) sets bit
        // 32 if true or bit 16 if false.
        if (($changed & 48) == 0) {
            $changed |= composer.d(index) ? 32 : 16;
        }
        // 145 is 128 + 16 + 1, so the second argument is false only when bits 128 and 16 are set
        // and bit 0 is clear. For example, $changed = 144 takes the else branch.
        if (composer.o($changed & 1, ($changed & 145) != 144)) {
            // The index must be within campaigns, or List.get throws.
            Campaign campaign = (Campaign) this.campaigns.get(index);
            // The callback is read on every invocation rather than captured once, so a new value
            // in onClick is used on the next draw.
            Function1 callback = (Function1) this.onClick.getValue();
            boc modifier = e2f.v(boc.a.a, this.padding, 0.0f, 2);
            HomeSectionsKt.CampaignCard(campaign, this.width, callback, modifier, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
