package unnamed

/** Null if the receiver is not positive or [name] is null/blank */
fun Long.toIdPair(name: String?): Pair<String, String>? {
    // For example, 5L.toIdPair("x") yields ("5", "x"); the id becomes its decimal string.
    if (this <= 0) return null
    val nonBlank = name?.takeIf { it.isNotBlank() } ?: return null
    return toString() to nonBlank
}
