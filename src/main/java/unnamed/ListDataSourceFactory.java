/*
 * Request payload whose animation is a LazyListProvider over the inherited keyframes, which must
 * be a List or the cast fails.
 */
package unnamed;

import java.util.List;

public final class ListDataSourceFactory extends RequestPayload {

    public ListDataSourceFactory(Object o, int i) {
        super(o, i);
    }

    @Override
    public final ComposeText<Integer, Integer> createAnimation() {
        return new LazyListProvider((List) keyframes);
    }
}
