package unnamed

/**
 * A compile-time constant, inlined at each use.
 */
const val ZERO = 0

// Built once when this file's class is loaded; the instance is never read.
@Suppress("unused")
private val initialHolder = IntHolder(0)
