/*
 * Returns the id of the thread that calls it.
 */
package unnamed

fun currentThreadId(): Long {
  return Thread.currentThread().id
}
