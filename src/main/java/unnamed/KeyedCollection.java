/*
 * Contract for a keyed collection: iterate key-value pairs, report emptiness and size, and return
 * a ta0.
 */
package unnamed;

import java.util.function.BiConsumer;

public interface KeyedCollection {
    void forEach(BiConsumer<? super sq6<?>, ? super Object> consumer);

    boolean isEmpty();

    int size();

    ta0 store();
}
