/*
 * Named function type for a no-argument supplier that returns a T.
 */
package unnamed

interface ValueSupplier4<T> : () -> T
