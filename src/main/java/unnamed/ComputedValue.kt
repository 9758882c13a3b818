/*
 * A LazyProvider subclass that adds nothing and passes its initializer straight through.
 */
package unnamed

internal class ComputedValue<T>(initializer: () -> T) : LazyProvider<T>(initializer)
