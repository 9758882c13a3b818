package unnamed;

/**
 * Empty generic class that carries nothing but its type parameter T.
 */
public final class TypeMarker<T> {}
