/*
 * Compose callback that draws EventBlockRow for the stored section event and action callback. The
 * third constructor argument is ignored, and the changed flags are always computed from the
 * constant 1.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionEventRenderer implements Function2 {
    public final SectionEvent event;
    public final Function1 onAction;

    public SectionEventRenderer(SectionEvent sectionEvent, Function1 function1, int i) {
        this.event = sectionEvent;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int changedFlags = BitFlagsKt.updateChangedFlags(1);
        HomeSectionsKt.EventBlockRow(this.event, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
