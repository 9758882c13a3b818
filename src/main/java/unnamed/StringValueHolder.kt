/*
 * Keyed holder of a string value.
 */
package unnamed

class StringValueHolder constructor(
    key: String,
    val value: String
) : Keyed<String>
