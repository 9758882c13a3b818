/*
 * Builds a primitive object from a key. It looks up a constructor in registry.a, keyed on the pair
 * of the key's source class and the primitive class held by keyManagerRegistry.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveResolver {
  public final p3o registry;
  public final w3o keyManagerRegistry;

  public PrimitiveResolver(p3o registry, w3o keyManagerRegistry) {
    this.registry = registry;
    this.keyManagerRegistry = keyManagerRegistry;
  }

  /** Builds the primitive for the key; throws GeneralSecurityException if no constructor is registered. */
  public final Object getPrimitive(zzn key) {
    try {
      bt1 source = key.a;
      Class primitiveClass = this.keyManagerRegistry.a;
      // The lookup key uses the runtime class of source, so a subclass needs its own registration.
      u3o constructorKey =
          new u3o(source.getClass(), primitiveClass);
      j3o entry =
          (j3o) this.registry.a.get(constructorKey);
      if (entry == null) {
        throw new GeneralSecurityException(
            "No PrimitiveConstructor registered for key class "
                + source.getClass().getName()
                + " and primitive "
                + primitiveClass.getName());
      }
      return entry.a(source);
    } catch (Throwable thrown) {
      // Every throwable, including the GeneralSecurityException above, propagates unchanged even
      // though getPrimitive declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
