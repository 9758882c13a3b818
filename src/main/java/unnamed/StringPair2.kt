/*
 * Holds an immutable key string and value string; as a plain class, its equality is by identity.
 */
package unnamed

class StringPair2(
    val key: String,
    val value: String
)
