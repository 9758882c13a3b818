/*
 * Function1 that ignores its argument and returns a new ToolbarViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToolbarStateMapper implements Function1 {

    @Override
    public final Object invoke(Object extras) {
        return new ToolbarViewModel();
    }
}
