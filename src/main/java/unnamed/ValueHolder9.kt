package unnamed

/**
 * Base class that holds a single value.
 */
abstract class ValueHolder<V>(val value: V)
