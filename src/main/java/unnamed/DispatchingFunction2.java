/*
 * A two-argument function whose behavior is chosen by the variant given at construction. Variant 0
 * ignores its first argument and turns the second, a scroll position state, into a two-element
 * list of the first visible index and its offset. Any other variant looks up an event logger and a
 * user repository from the scope in the first argument and pairs them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final int variant;

    public DispatchingFunction2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Integer[] values = new Integer[2];
                ScrollPositionState state = (ScrollPositionState) obj2;
                values[0] = state.getFirstVisibleIndex();
                values[1] = state.getFirstVisibleOffset();
                return CollectionBuilders.listOf(values);
            }
            default: {
                ComposeScope scope = (ComposeScope) obj;
                ClassTagFactory tags = ClassTags.factory;
                return new PairResult((EventLogger) scope.get(tags.tagOf(EventLogger.class), null),
                        (UserRepository) scope.get(tags.tagOf(UserRepository.class), null));
            }
        }
    }
}
