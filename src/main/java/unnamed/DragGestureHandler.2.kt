/*
 * Answers ScrollModifier queries from the coordinates given by coordinatesProvider and from
 * whether the handle with handleId is active. It also drives selectionHandle through update,
 * finish and cancel. When there are no coordinates, canScroll and consumeDelta return true, while
 * isFlingable and onPreScroll return false.
 */
package unnamed

class DragGestureHandler(
  val coordinatesProvider: CoordinatesSource,
  val selectionHandle: InteractionHandle,
  val handleId: Long,
) : ScrollModifier {

  override fun canScroll(position: Long): Boolean {
    val coordinates = coordinatesProvider.invoke() as ContentProvider?
    if (coordinates != null) {
      if (coordinates.isAttached && isHandleActive(selectionHandle, handleId)) {
        selectionHandle.update()
        return true
      }
      return false
    }
    return true
  }

  override fun isFlingable(position: Long): Boolean {
    val coordinates = coordinatesProvider.invoke() as ContentProvider?
    if (coordinates != null && coordinates.isAttached) {
      selectionHandle.update()
      // update runs before the active check, so attached coordinates trigger it even when the
      // method returns false.
      return isHandleActive(selectionHandle, handleId)
    }
    return false
  }

  override fun onPreScroll(position: Long, override: DragEventType, scrollDirection: Int): Boolean {
    val coordinates = coordinatesProvider.invoke() as ContentProvider?
    if (coordinates != null && coordinates.isAttached) {
      // finish runs whenever the coordinates are attached, whether or not the handle is active.
      selectionHandle.finish()
      return isHandleActive(selectionHandle, handleId)
    }
    return false
  }

  override fun consumeDelta(position: Long, origin: DragEventType): Boolean {
    val coordinates = coordinatesProvider.invoke() as ContentProvider?
    if (coordinates != null) {
      if (coordinates.isAttached && isHandleActive(selectionHandle, handleId)) {
        selectionHandle.update()
        return true
      }
      return false
    }
    return true
  }

  override fun reset() {
    selectionHandle.cancel()
  }
}
