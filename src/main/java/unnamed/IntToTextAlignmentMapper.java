/*
 * Maps a boxed Integer to a TextAlignmentCenter; a null input throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToTextAlignmentMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        p0.getClass();
        int i = (Integer) p0;
        return new TextAlignmentCenter(i);
    }
}
