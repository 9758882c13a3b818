/*
 * Compose content lambda that renders SectionWithUsers with the captured section and both
 * callbacks.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final Section section;
    public final Function1 onItemClick;
    public final Function1 onSectionAction;

    public SectionComposable(Section section, Function1 onItemClick, Function1 onSectionAction, int unused) {
        this.section = section;
        this.onItemClick = onItemClick;
        this.onSectionAction = onSectionAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The changed flags passed on come from updateChangedFlags(1), not from o2, which is only
        // unboxed; a null o2 therefore throws NullPointerException.
        HomeSectionsKt.SectionWithUsers(section, onItemClick, onSectionAction, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
