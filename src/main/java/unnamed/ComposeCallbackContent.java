/*
 * Composable lambda that emits an icon button wired to the captured click callback, or skips its
 * group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackContent implements Function2 {
    public final Function0 onClick;

    public ComposeCallbackContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Execution is forced unless the low two bits of the changed flags equal 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            DiComposable content = ComposableLambdas.content;
            ButtonComposable.iconButton(this.onClick, null, false, null, null, content, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
