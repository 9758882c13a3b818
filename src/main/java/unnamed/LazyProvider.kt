package unnamed

/**
 * The initializer is only stored; this class never calls it.
 */
abstract class LazyProvider<out T>(val initializer: () -> T) {
    // Always throws a NullPointerException.
    constructor() : this(throw NullPointerException())
}
