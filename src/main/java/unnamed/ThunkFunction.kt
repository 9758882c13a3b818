package unnamed

/**
 * Represents a thunk function, which is a function with zero arguments that returns a value of type [T].
 */
interface ThunkFunction<T> : () -> T
