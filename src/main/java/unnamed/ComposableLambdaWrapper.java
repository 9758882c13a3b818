/*
 * Compose content lambda that renders the wrapped dialog's content, or skips to the group end when
 * the composer's check returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {

    public final BaseBottomSheetDialog content;

    public ComposableLambdaWrapper(BaseBottomSheetDialog content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer   = (Composer)object;
        int flags           = ((Integer)object2).intValue();

        // Bit 0 of flags, and whether the low two bits differ from 2, decide whether the content
        // renders. Example: flags 2 passes 0 and false.
        if (composer.o((flags & 1), (flags & 3) != 2))  content.renderContent(0, composer);
        else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
