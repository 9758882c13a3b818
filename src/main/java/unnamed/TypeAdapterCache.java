/*
 * Holds a per-instance map from TypeKey to TypeAdapterEntry, an AtomicReference to a TypeKey, and
 * one shared fallback entry. The fallback maps Object to Object and has a single binding with an
 * empty list, a NullAdapterFactory and a null last argument.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {
    public static final TypeAdapterEntry<?, ?, ?> DEFAULT_ADAPTER =
            new TypeAdapterEntry<Object, Object, Object>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new TypeAdapterBinding<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new NullAdapterFactory<>(),
                                    null
                            )
                    ),
                    null
            );

    public final ArrayMap2<TypeKey, TypeAdapterEntry<?, ?, ?>> cache = new ArrayMap2<>();

    public final AtomicReference<TypeKey> lastKey = new AtomicReference<>();
}
