/*
 * Compose content lambda that renders EventCampaignCarousel with the captured title, event and
 * both callbacks.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionEventContent2 implements Function2 {
    public final String title;
    public final SectionEvent event;
    public final Function1 onEvent;
    public final Function1 onAction;

    public SectionEventContent2(String title, SectionEvent section, Function1 onEvent, Function1 onAction, int unused) {
        this.title = title;
        this.event = section;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The changed flags passed on come from updateChangedFlags(1), not from o2, which is only
        // unboxed and throws on null.
        HomeSectionsKt.EventCampaignCarousel(title, event, onEvent, onAction, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
