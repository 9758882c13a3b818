/*
 * Implements KeyGenerator2 with an empty body, declaring no fields or methods of its own.
 */
package unnamed;

public final class EmptyDependency implements KeyGenerator2 {}
