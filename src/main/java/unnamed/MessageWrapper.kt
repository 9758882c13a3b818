/*
 * Wraps one MessageIdentifiable as the overridden message of its supertypes.
 */
package unnamed

open class MessageWrapper(override val message: MessageIdentifiable) : MessageHolder2, Reply,
    MessageHolder, Event2
