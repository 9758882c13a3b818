/*
 * Contract for a type that exposes one message for reading.
 */
package unnamed

interface MessageHolder2 {
    val message : MessageIdentifiable
}
