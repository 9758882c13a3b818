package unnamed

/**
 * Holder of a message.
 */
interface MessageHolder {

    /** A message item. */
    val message: Message?
}
