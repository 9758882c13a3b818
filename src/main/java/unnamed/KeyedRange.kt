/*
 * Holds optional min and max bounds under a string key.
 */
package unnamed

class KeyedRange(
    key: String,
    val min: Int?,
    val max: Int?,
) : Keyed<String>
