/*
 * Nested scroll and fling callbacks whose defaults consume nothing: each returns 0 or a zero
 * PackedVelocity.
 */
package unnamed

interface NestedFlingHandler {

  fun scrollBy(eventType: Int, delta: Long): Long = 0


  fun onPostScroll(eventType: Int, delta: Long, consumed: Long): Long = 0


  suspend fun preScrollSuspend(delta: Long, consumed: Long): PackedVelocity = PackedVelocity(0L)


  suspend fun postFlingSuspend(delta: Long): PackedVelocity = PackedVelocity(0L)

}
