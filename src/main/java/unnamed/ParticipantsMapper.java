/*
 * Composable lambda that renders the stored list through the stored content function using
 * CampaignBannerCarousel.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticipantsMapper implements Function2 {
    public final List items;
    public final Function2 content;

    public ParticipantsMapper(int i, List list, Function2 function2) {
        this.items = list;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        ProductScreenComponents.CampaignBannerCarousel(this.items, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
