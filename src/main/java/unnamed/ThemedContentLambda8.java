/*
 * Compose lambda that renders ButtonComposable with the captured content function and
 * CaptureModeFlags.anchorBlock. It renders when composer.o returns true for bit 0 of flags and for
 * whether the low two bits differ from 2; otherwise it calls composer.D().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda8 implements Function2 {

    public final Function0 content;

    public ThemedContentLambda8(Function0 block) {
        this.content = block;
    }

    @Override
    public final Object invoke(Object composerInput, Object flags) {
        rx3 composer = (rx3) composerInput;
        int flag = (Integer) flags;
        if (composer.o((flag & 1), ((flag & 3) != 2))) {
            di3 anchor = CaptureModeFlags.anchorBlock;
            Function0 currentContent = this.content;
            // content is passed through unchanged as the first argument.
            ButtonComposable.render(currentContent, null, false, null, null, anchor, composer, 196608, 30);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
