/*
 * Adapts HomeSectionsKt.EventMoreSection to a two-argument composable lambda: the title, section
 * and both click handlers captured at construction are forwarded unchanged. The constructor's int
 * argument is not stored.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionEventContent implements Function2 {
    public final String sectionTitle;
    public final SectionEvent section;
    public final Function1 onItemClick;
    public final Function1 onMoreClick;

    public SectionEventContent(String sectionTitle, SectionEvent sectionEvent, Function1 onItemClick, Function1 onMoreClick, int i) {
        this.sectionTitle = sectionTitle;
        this.section = sectionEvent;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        HomeSectionsKt.EventMoreSection(this.sectionTitle, this.section, this.onItemClick, this.onMoreClick, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
