/*
 * Compose content lambda that renders an icon button whose click action is content, or skips the
 * group when the composer reports that no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper2 implements Function2 {

    public final Function0 content;

    public ComposeContentWrapper2(Function0 function0) {
        this.content = function0;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int intValue = (Integer) o1;
        // Bit 0 of the changed flags, and whether the low two bits differ from 2, go to
        // shouldExecute. For example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            IconButtons.render(this.content, null, false, null, null, null, IconButtonContent.defaultIcon, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
