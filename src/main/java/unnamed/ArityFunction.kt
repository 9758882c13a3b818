package unnamed

/**
 * Extends xz7 with an argument count readable without invoking it.
 */
interface ArityFunction<R> : xz7<R> {
    /** The number of arguments that this function takes  */
    val arity: Int
}
