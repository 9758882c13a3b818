/*
 * Lazy-list content builder that adds a single item whose content is the shared placeholder
 * composable from ScaffoldSingletons.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldDispatcher implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LazyItemsScope scope = (LazyItemsScope) obj;
        scope.getClass();
        LazyItemsScope.addItem(scope, 3, null, ScaffoldSingletons.placeholderContent, 6);
        return Unit.INSTANCE;
    }
}
