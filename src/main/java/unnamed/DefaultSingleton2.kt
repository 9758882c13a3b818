package unnamed

/** Stateless singleton instance. */
object DefaultSingleton
