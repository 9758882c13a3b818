/*
 * Throw helpers for argument, state and index errors; every function here throws unconditionally,
 * whether it is declared to return Nothing or Unit.
 */
package unnamed

/**
 * The Nothing return lets callers use this in expression position, such as after an elvis
 * operator.
 */
fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

/**
 * Helpers that throw common exceptions.
 */
object Checks {
    /**
     * @throws IllegalArgumentException always
     */
    @JvmStatic
    fun reportIllegalArgument(message: String) {
        // Declared Unit, so the compiler does not treat code after a call as unreachable even
        // though this always throws.
        throw IllegalArgumentException(message)
    }

    /**
     * @throws IllegalArgumentException always
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    /**
     * @throws IllegalStateException always
     */
    @JvmStatic
    fun reportIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    /**
     * @throws IllegalStateException always
     */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }

    /**
     * @throws IndexOutOfBoundsException always
     */
    @JvmStatic
    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
