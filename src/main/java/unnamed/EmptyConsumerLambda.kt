package unnamed

/**
 * A lambda function to do nothing.
 */
val EMPTY_CONSUMER_LAMBDA = { _: Any -> }
