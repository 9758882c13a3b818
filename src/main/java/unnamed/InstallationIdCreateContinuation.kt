/*
 * Suspends on the companion's create with a null argument and returns its result untyped.
 */
package unnamed

suspend fun installationIdCreateContinuation(companion: InstallationId.Companion): Any? = companion.create(null)
