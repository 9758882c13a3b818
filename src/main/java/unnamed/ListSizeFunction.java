/*
 * Maps a List to its size as a boxed Integer; a null list throws NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSizeFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        List<?> list = (List) obj;
        return Integer.valueOf(list.size());
    }
}
