/*
 * Gives a one-argument function type from P to R its own interface name.
 */
package unnamed

public interface TypedFunction<P, R> : Function1<P, R>
