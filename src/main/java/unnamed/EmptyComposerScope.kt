/*
 * Singleton ComposerScope2 implementation that adds no members of its own.
 */
package unnamed

object EmptyComposerScope : ComposerScope2 {}
