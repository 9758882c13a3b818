/*
 * Scrolls back to the first item at offset 0, but only when pendingCount is positive.
 */
package unnamed

class ProfileContentCoroutine(
  val pendingCount: Int,
  val scrollState: RootNode
) {

  suspend fun scrollIfPending() {
    if (pendingCount > 0) {
      scrollState.scrollToItem(0, 0)
    }
  }

}
