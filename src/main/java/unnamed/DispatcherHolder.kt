package unnamed

/**
 * Holds one Dispatcher3, fixed at construction.
 */
class DispatcherHolder(val dispatcher: Dispatcher3)
