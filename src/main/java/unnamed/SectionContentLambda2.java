/*
 * Replays a SectionBlockCarousel call for one home section with the captured click handler and id.
 * The flags are recomputed as BitFlagsKt.a(1) on every invocation.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda2 implements Function2 {
    public final Section section;
    public final Function1 onItemClick;
    public final long id;

    public SectionContentLambda2(Section section, Function1 function1, long j, int i) {
        this.section = section;
        this.onItemClick = function1;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        int changed = BitFlagsKt.a(1);
        HomeSectionsKt.SectionBlockCarousel(this.section, this.onItemClick, this.id, composer, changed);
        return Unit.INSTANCE;
    }
}
