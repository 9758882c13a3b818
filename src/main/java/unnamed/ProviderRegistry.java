/*
 * Holds an atomic pending TypeKey and a map from each TypeKey to its list of classes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderRegistry {
  public final AtomicReference<TypeKey> pending = new AtomicReference<>();

  public final ArrayMap2<TypeKey, List<Class<?>>> classesByType = new ArrayMap2<>();
}
