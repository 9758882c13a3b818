/*
 * Suspending provider of an untyped result, callable only from coroutines.
 */
package unnamed

interface PageProvider : ek5 {

  suspend fun provide(): Any

}
