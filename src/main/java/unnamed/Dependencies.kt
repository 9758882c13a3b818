/*
 * Holds one shared DependencyContainer, exposed to Java as a static field through @JvmField.
 */
package unnamed

object Dependencies {
	@JvmField
	val instance = DependencyContainer()
}
